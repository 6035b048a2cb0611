/*
 * Resolves the plan's category to an ItemType and passes it, with the plan's ActType, to
 * payEngine.runAction along with two blocks: one opens the pay screen, and the trailing one
 * navigates to IntervalImageAction unless the same plan is already running. PlanActionCoroutine
 * wraps this call as a suspend (CoroutineScope) -> Unit.
 */
package app.plan

import androidx.navigation.fragment.findNavController
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun planActionCoroutine(
    fragment: PlanContainerFragment,
    plan: Plan,
) {
    // Throws NullPointerException if the plan has no categoryId.
    val category = fragment.viewModel.getPlanCategory(plan.categoryId!!)
    val type = ItemType.find(category.defineType)
    fragment.payEngine.runAction(
        2,
        2,
        ActType.find(plan.actType),
        type,
        {
            fragment.openPayScreen()
        }
    ) {
        if (!fragment.isSamePlanRunning(true)) {
            val eventBus = fragment.findNavController()
            // Sends copies of the view model's plan and reminder rather than the plan argument;
            // either being null throws here.
            eventBus.navigate(
                IntervalImageAction(
                    fragment.viewModel.plan!!.copy(),
                    fragment.viewModel.reminder!!.copy()
                )
            )
        }
    }
}

/**
 * The settings button's step as a coroutine block, for the click listeners.
 */
class PlanActionCoroutine(
    private val fragment: PlanContainerFragment,
    private val plan: Plan,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = planActionCoroutine(fragment, plan)
}
