package app.ui.maintabs

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.adapter.BindingViewHolder
import app.databinding.ImageRecyclerBinding
import app.ui.main.ShowPlanContainerAction
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType

/**
 * Opens a plan after the access check passes; otherwise the pay screen opens.
 */
suspend fun PlanClickContinuation(
    fragment: MainTabsFragment,
    plan: Plan,
    holder: BindingViewHolder<Plan, ViewDataBinding>,
    adapter: ImageRecyclerBinding,
    categoryWithPlans: CategoryWithPlans
) {
    // Throws when the plan has no categoryId.
    val category = fragment.mainViewModel.getPlanCategory(plan.categoryId!!)
    fragment.payEngine.checkAccess(
        actionType = 1,
        itemType = 2,
        actType = ActType.find(plan.actType),
        definedType = ItemType.find(category.defineType),
        nonGymAction = { fragment.openPayScreen() }) {
        //success action
        fragment.tabViewModel.selectedPosition = holder.e()
        fragment.tabViewModel.selectedTabIndex = fragment.mainViewModel.pendingPlans.indexOfFirst {
            (it as CategoryWithPlans).category.id == categoryWithPlans.category.id
        }
        // Posted to the list's queue, so the task runs later on the UI thread, not inline before
        // navigation.
        adapter.recyclerView.post(
            DeferredTask(
                fragment, adapter
            )
        )
        fragment.findNavController()
            .navigate(
                ShowPlanContainerAction(
                    planCategoryId = plan.categoryId ?: -1,
                    isEdit = false,
                    plan = plan,
                    false
                )
            )
    }
}
