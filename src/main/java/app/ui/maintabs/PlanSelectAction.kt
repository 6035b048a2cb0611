/*
 * Handles a tap on a plan. It stores the plan's adapter position, and the index of its category in
 * pendingPlans, in safeTabViewModel. It then posts a scroll-restore task to the nested list and
 * navigates with a plan-type PlanSelectionEvent.
 */
package app.ui.maintabs

import androidx.databinding.ViewDataBinding
import app.databinding.ImageRecyclerBinding
import androidx.navigation.fragment.findNavController
import app.adapter.BindingViewHolder
import app.ui.main.PlanSelectionEvent
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.enums.Type

class PlanSelectAction(
    private val fragment: CategoryFragment,
    private val adapter: BindingViewHolder<Plan, ViewDataBinding>,
    private val binding: ImageRecyclerBinding,
    private val plan: Plan,
    private val plans: CategoryWithPlans
):() -> Unit
 {
    override fun invoke(){
        fragment.safeTabViewModel.selectedPosition = adapter.bindingAdapterPosition
        // The index becomes -1 if the category is no longer in pendingPlans, and
        // WorkoutChangeObserver's workout path skips its update on -1.
        fragment.safeTabViewModel.selectedTabIndex = fragment.mainViewModel.pendingPlans.indexOfFirst {
            it.category.id == plans.category.id
        }
        // Posting delays the scroll task until after this method, and so the navigate call, has
        // returned.
        binding.recyclerView.post(ScrollRestoreTask(fragment, binding))
        fragment.findNavController().navigate(
            PlanSelectionEvent(
                Type.TYPE_PLAN.type,
                plan,
                null
            )
        )
        
    }
}
