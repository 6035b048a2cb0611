/*
 * Opens an existing plan after a tap. It loads the plan's category and hands the act and category
 * types to the pay engine, with the pay screen as the denied path. On success it records the
 * tapped row and tab, posts a deferred task to the recycler and navigates to the plan container.
 * PlanMenuBlock runs the same suspend call as a coroutine block and ignores the scope it is given.
 */
package app.ui.maintabs

import kotlinx.coroutines.CoroutineScope
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.adapter.BindingViewHolder
import app.databinding.ImageRecyclerBinding
import app.nav.ShowPlanContainerArgs as ShowPlanContainerAction
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType

suspend fun PlanClickContinuation(
    fragment: MainTabsFragment,
    plan: Plan,
    holder: BindingViewHolder<Plan, ViewDataBinding>,
    adapter: ImageRecyclerBinding,
    categoryWithPlans: CategoryWithPlans
) {
    // plan.categoryId must be non-null here, or the !! throws before the pay engine is consulted.
    val category = fragment.mainViewModel.getPlanCategory(plan.categoryId!!)
    // userAction 1 and itemType 2 are passed as raw codes; the plan's act type and the category's
    // define type are mapped to enums through find.
    fragment.payEngine.runAction(
        userAction = 1,
        itemType = 2,
        payType = ActType.find(plan.actType),
        categoryType = ItemType.find(category.defineType),
        onDenied = { fragment.openPayScreen() }) {
        //success action
        fragment.tabViewModel.selectedPosition = holder.bindingAdapterPosition
        // The saved row and tab let PlanUpdateObserver2 write an edited plan back into the same
        // slot. indexOfFirst gives -1 when no pending category has this id, and every pending
        // entry it checks is cast to CategoryWithPlans.
        fragment.tabViewModel.selectedTabIndex = fragment.mainViewModel.pendingPlans.indexOfFirst {
            (it as CategoryWithPlans).category.id == categoryWithPlans.category.id
        }
        adapter.recyclerView.post(
            DeferredTask(
                fragment, adapter, 0
            )
        )
        // The container opens this plan as an existing one, with newPlan false and planCategory
        // falling back to -1 if the id is null.
        fragment.findNavController()
            .navigate(
                ShowPlanContainerAction(
                    planCategory = plan.categoryId ?: -1,
                    newPlan = false,
                    plan = plan,
                    false
                )
            )
    }
}

/**
 * A tap on a plan row: the check and the opening above, as a coroutine block.
 */
class PlanMenuBlock(
    private val fragment: MainTabsFragment,
    private val plan: Plan,
    private val holder: BindingViewHolder<Plan, ViewDataBinding>,
    private val adapter: ImageRecyclerBinding,
    private val categoryWithPlans: CategoryWithPlans
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlanClickContinuation(fragment, plan, holder, adapter, categoryWithPlans)
}
