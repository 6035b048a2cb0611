package app.workout.ui

import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel
import kotlinx.coroutines.Dispatchers

suspend fun saveReminderCoroutine(viewModel: WorkoutFragmentViewModel) {
    // The IO task is not awaited and may overlap the save below.
    AppUtils.startCoroutine(
        viewModel.viewModelScope,
        Dispatchers.IO, task = {
            saveReminderBackgroundCoroutine(viewModel)
        }
    )
    // The reminder is saved only while the workout has reminders switched on.
    if (viewModel.workout.reminder) {
        val reminder = viewModel.reminder
        viewModel.dataRepository.databaseManager.reminderDao().update(reminder)
    }
}
