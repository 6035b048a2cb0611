/*
 * Stores each pending plan's category with its list index as its position, copies back any new id,
 * then posts true to workoutDuplicated.
 */
package app.ui.main

import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun updateCategoryPlanIndex(viewModel: MainFragmentViewModel) {
    for ((index, workout) in viewModel.pendingPlans.withIndex()) {
        // With three pending plans, the positions become 0, 1 and 2 in list order.
        workout.category.position = index
        val id = viewModel.dataRepository.databaseManager.categoryDao().insertCategory(workout.category)

        // A non-positive id keeps the category's current id.
        if (id > 0) {
            workout.category.id = id
        }

        viewModel.pendingPlans[index] = workout
    }

    viewModel.workoutDuplicated.postValue(true)
}

/**
 * The re-indexing as a coroutine block; invoke() runs it inside another coroutine.
 */
class UpdateCategoryPlanIndexCoroutine(private val viewModel: MainFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() = updateCategoryPlanIndex(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
