package app.plan

import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

internal suspend fun PlanContainerFragment.fabStartClicked() {
    // Throws if the plan or its categoryId is null.
    val category = viewModel.getPlanCategory(viewModel.plan!!.categoryId!!)
    val itemType = ItemType.find(category.defineType)

    // A denial opens the pay screen; when allowed, fabStartCheck runs in the fragment's
    // lifecycle scope.
    payEngine
        .runAction(
            userAction = 1,
            itemType = 2,
            payType = ActType.find(viewModel.plan!!.actType),
            categoryType = itemType,
            onDenied = { openPayScreen() },
            onAllowed = { lifecycleScope.launch { fabStartCheck() } },
        )
}

/**
 * The start button's step as a coroutine block, for the click listeners.
 */
class FabStartClickedCoroutine(
    private val fragment: PlanContainerFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.fabStartClicked()
}
