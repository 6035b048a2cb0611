package app.plan

import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel

internal suspend fun PlaneContainerViewModel.findWorkoutsForThisPlan() {
    // Cleared first so repeated calls replace the list rather than append to it.
    workouts.clear()

    workouts.addAll(
        dataRepo.databaseManager.workoutRepository().getWorkoutsByPlaneId(plan?.id ?: "")
    )

    isDeleting.postValue(true)
}
