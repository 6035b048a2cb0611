/*
 * Merges an edited plan back into the pending plan list at the tab and row saved when it was
 * opened. A plan already in that tab replaces the saved row and the tab is redrawn; an unknown one
 * is started there. CONTAINED_PLAN is removed in every case.
 */
package app.ui.maintabs

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.Plan
import kotlinx.coroutines.launch

class PlanUpdateObserver2(
    private val fragment: MainTabsFragment,
    private val savedStateHandle: SavedStateHandle
) : Observer<Plan> {

    override fun onChanged(value: Plan) {
        // If either saved index is -1, for example when no tab matched, the merge is skipped.
        if (fragment.tabViewModel.selectedPosition != -1 && fragment.tabViewModel.selectedTabIndex != -1) {
            val planItem =
                (fragment.mainViewModel.pendingPlans[fragment.tabViewModel.selectedTabIndex] as CategoryWithPlans).planList.find { selectedPlan ->
                    selectedPlan?.id == value.id
                }
            if (planItem != null) {
                (fragment.mainViewModel.pendingPlans[fragment.tabViewModel.selectedTabIndex] as CategoryWithPlans).planList[fragment.tabViewModel.selectedPosition] =
                    value.copy()
                fragment.categoryPlanAdapter.notifyItemChanged(fragment.tabViewModel.selectedTabIndex)
                fragment.lifecycleScope.launch {
                    fragment.backStackScroll()
                }
            } else {
                (fragment.mainViewModel.pendingPlans[fragment.tabViewModel.selectedTabIndex] as CategoryWithPlans).let { cProgram ->
                    cProgram.category.defineType!!
                    fragment.startPlanAction(value, fragment.tabViewModel.selectedTabIndex, null)
                }
            }
        }
        savedStateHandle.remove<Plan>("CONTAINED_PLAN")

    }
}
