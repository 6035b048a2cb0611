/*
 * Removes a category and its plans: the category delete and plan index update run as separate,
 * unjoined view model coroutines, while this call fetches the category's plans by id, deletes them
 * and then sets the duplicate trigger.
 */
package app.ui.main

import androidx.lifecycle.viewModelScope
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import kotlinx.coroutines.launch

class DeleteCategoryForPlansCoroutine(
        private val viewModel: MainFragmentViewModel,
        private val categoryWithPlans: CategoryWithPlans
) {

    suspend operator fun invoke() {

        val category = categoryWithPlans.category

        viewModel.viewModelScope.launch {
            DeleteCategoryCoroutine(viewModel, category).invoke()
        }

        viewModel.viewModelScope.launch {
            UpdateCategoryPlanIndexCoroutine(viewModel).invoke()
        }

        val planList = viewModel.dataRepository.databaseManager.planDao().getPlansByCategoryId(categoryWithPlans.category.id)

        // Each delete is awaited before the next begins, so the trigger below is set only after
        // every plan is gone.
        for (plan in planList) {
            viewModel.deletePlan(plan).await()
        }

        viewModel.planDuplicateTrigger.value = true

    }

}
