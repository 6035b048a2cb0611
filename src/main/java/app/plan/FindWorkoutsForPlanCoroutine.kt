/*
 * Replaces the view model's workouts list with the workouts stored for the current plan, then
 * posts true to isDeleting; FindWorkoutsForPlanCoroutine wraps this as a coroutine block.
 */
package app.plan

import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun PlaneContainerViewModel.findWorkoutsForThisPlan() {
    // Clearing first stops repeated loads from stacking duplicate entries.
    workouts.clear()

    workouts.addAll(
        dataRepo.databaseManager.workoutRepository().getWorkoutsByPlaneId(plan?.id ?: "")
    )

    isDeleting.postValue(true)
}

/**
 * Loads the plan's workouts as a coroutine block, for the observers.
 */
class FindWorkoutsForPlanCoroutine(
    private val model: PlaneContainerViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.findWorkoutsForThisPlan()
}
