/*
 * Stores each pending workout's category with its list index as its position, copies back any new
 * id, then posts true to planDuplicated.
 */
package app.ui.main

import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun updateCategoryWorkoutIndex(viewModel: MainFragmentViewModel) {
    for ((index, workout) in viewModel.pendingWorkouts.withIndex()) {
        // With two pending workouts, the categories get positions 0 and 1.
        workout.category.position = index
        val id = viewModel.dataRepository.databaseManager.categoryDao().insertCategory(workout.category)

        // Only a positive id from the insert replaces the category's id.
        if (id > 0) {
            workout.category.id = id
        }

        viewModel.pendingWorkouts[index] = workout
    }

    // Unlike setting value directly, postValue may be called from a background thread.
    viewModel.planDuplicated.postValue(true)
}

/**
 * The re-indexing as a coroutine block; invoke() runs it inside another coroutine.
 */
class UpdateCategoryWorkoutIndexCoroutine(private val viewModel: MainFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() = updateCategoryWorkoutIndex(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
