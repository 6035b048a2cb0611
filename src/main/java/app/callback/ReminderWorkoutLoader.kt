/*
 * Loads the reminder's workout into the activity and labels the action text with its name;
 * viewModel, reminder and workoutId must be non-null.
 */
package app.callback

import co.garnobex.aion.ui.activity.ReminderActivity

class ReminderWorkoutLoader(private val activity: ReminderActivity) {
    suspend operator fun invoke() {
        val dataRepository = activity.viewModel!!
        val workoutId = activity.reminder!!.workoutId!!
        activity.workout = dataRepository.databaseManager.workoutRepository().getWorkout(workoutId)
        activity.binding.actionText.text = activity.workout?.name
    }
}
