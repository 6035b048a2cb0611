/*
 * Fills the view model's interval and exercise lists for the current workout. It then uses the
 * stored reminder, or has the view model create one when none exists, and finally posts true to
 * hasWarmup.
 */
package app.workout.ui

import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel

/**
 * Loads workout data and builds default reminder.
 * @param viewModel view model
 */
suspend fun loadWorkoutData(viewModel: WorkoutFragmentViewModel) {
    // addAll appends, so a second call for the same view model leaves duplicate entries.
    viewModel.intervals.addAll(viewModel.dataRepository.databaseManager.intervalDao().getIntervalsByWorkoutId(viewModel.workout.id))
    viewModel.exercises.addAll(viewModel.dataRepository.databaseManager.exerciseDao().getByWorkoutId(viewModel.workout.id))

    val reminder: Reminder? =
        viewModel.dataRepository.databaseManager.reminderDao().getByWorkoutId(viewModel.workout.id)
    if (reminder != null) {
        viewModel.reminder = reminder
    } else {
        viewModel.createReminder()
    }
    viewModel.hasWarmup.postValue(true)
}
