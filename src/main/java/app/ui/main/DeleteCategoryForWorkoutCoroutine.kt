/*
 * Removes a category and its workouts: the category delete and workout index update run as
 * separate, unjoined view model coroutines, while this call fetches the category's workouts by id,
 * deletes them and then sets the plan duplicate trigger.
 */
package app.ui.main

import androidx.lifecycle.viewModelScope
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import kotlinx.coroutines.launch

class DeleteCategoryForWorkoutCoroutine(
        private val viewModel: MainFragmentViewModel,
        private val categoryWithWorkouts: CategoryWithWorkouts
) {

    suspend operator fun invoke() {

        val category = categoryWithWorkouts.category

        viewModel.viewModelScope.launch {
            DeleteCategoryCoroutine(viewModel, category).invoke()
        }

        viewModel.viewModelScope.launch {
            UpdateCategoryWorkoutIndexCoroutine(viewModel).invoke()
        }

        val planList = viewModel.dataRepository.databaseManager.workoutRepository().getWorkoutsByCategoryId(categoryWithWorkouts.category.id)

        // Each workout delete is awaited in list order, so the trigger is set only after all
        // finish; an empty list sets it at once.
        for (plan in planList) {
            viewModel.deleteWorkout(plan).await()
        }

        viewModel.planDuplicateTrigger.value = true

    }

}
