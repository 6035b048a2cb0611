package app.workout.ui

import app.ui.SingleLiveEvent
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel

/**
 * Loads the workout with the given id into the view model.
 * @param workoutId id for the workout
 * @param viewModel view model with data for workout creation
 */
suspend fun loadWorkout(workoutId: String?, viewModel: WorkoutFragmentViewModel) {
    // With a null id, workoutData is left unchanged and its observers get no new value.
    if (workoutId != null) {
        val workoutData: SingleLiveEvent<Workout> = viewModel.workoutData
        val data = viewModel.dataRepository.databaseManager.workoutRepository().getWorkout(workoutId)

        // The repository result is published as is, without any checks.
        workoutData.value = data
    }
}
