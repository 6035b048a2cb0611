package app.plan

import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment
import kotlinx.coroutines.launch

internal suspend fun PlanContainerFragment.fabStartClicked() {
    // Throws if the plan or its categoryId is null.
    val category = viewModel.getCategory(categoryId = viewModel.plan!!.categoryId!!)
    val itemType = ItemType.find(category.defineType)

    // Accepting runs onActionAccepted; ignoring relaunches fabStartCheck in the fragment's
    // lifecycle scope.
    permissionGuard()
        .runAction(
            minTap = 1,
            maxTap = 2,
            actType = ActType.find(viewModel.plan!!.actType),
            itemType = itemType,
            onAccept = { onActionAccepted() },
            onIgnore = { lifecycleScope.launch { fabStartCheck() } },
        )
}
