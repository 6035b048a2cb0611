/*
 * Shares a plan once the pay engine allows the action. It resolves the plan's category to get the
 * item type and hands both action types to the engine. A denial posts true to duplicateDone. An
 * allowance launches SharePlanCoroutine on the IO dispatcher in the view model scope, which passes
 * along the success and error callbacks.
 */
package app.ui.main

import androidx.lifecycle.viewModelScope
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SharePlanJob(private val viewModel: MainFragmentViewModel, val plan: Plan, val onSuccess: () -> Unit, val onError: (String) -> Unit) {

    suspend fun share() {
        // Throws NullPointerException if the plan has no category id.
        val categoryId = plan.categoryId!!
        val category = viewModel.getPlanCategory(categoryId)
        val itemType = ItemType.find(category.defineType)
        viewModel.payEngine.runAction(userAction = 5,
            itemType = 2,
            payType = ActType.find(plan.actType),
            categoryType = itemType,
            onDenied = {
                viewModel.duplicateDone.postValue(true)
            },
            onAllowed = {
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SharePlanCoroutine(
                        plan,
                        viewModel,
                        onSuccess,
                        onError
                    )
                )
            })
    }
}
