/*
 * Schedules or cancels the reminder on the IO dispatcher, then updates the stored reminder row
 * only when the workout's reminder flag is set.
 */
package app.workout.ui

import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun saveReminderCoroutine(viewModel: WorkoutFragmentViewModel) {
    // launch returns at once without waiting, so the database update below may run before or
    // alongside setOrCancelReminder.
    viewModel.viewModelScope.launch(
        Dispatchers.IO, block = {
            setOrCancelReminder(viewModel)
        }
    )
    if (viewModel.workout.reminder) {
        val reminder = viewModel.reminder
        viewModel.dataRepository.databaseManager.reminderDao().update(reminder)
    }
}
