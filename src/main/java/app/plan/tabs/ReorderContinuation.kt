/*
 * Enables drag reordering of the plan list through payEngine.runAction, whose two lambdas open the
 * pay screen or turn reordering on. The continuation class only calls reorder on its fragment.
 */
package app.plan.tabs

import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun PlanTabFragment.reorder() {
    // The !! throws when the plan or its categoryId is null.
    val category = viewModel.getPlanCategory(viewModel.plan?.categoryId!!)
    val itemType = ItemType.find(category.defineType)
    payEngine.runAction(2, 2, ActType.find(viewModel.plan?.actType), itemType, {
        openPayScreen()
    }, {

        reordering = true

        // Attaching the helper is what lets rows be dragged; reordering also blocks row taps from
        // navigating.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // postValue can be called off the main thread; observers receive the values later on it.
        viewModel.isDeleting.postValue(true)

        viewModel.isRefreshing.postValue(true)
    })

}

class ReorderContinuation(
    private val fragment: PlanTabFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.reorder()
}
