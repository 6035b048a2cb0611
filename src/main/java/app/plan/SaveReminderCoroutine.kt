/*
 * Launches saveInstructionList on the IO dispatcher, then updates the reminder row when a reminder
 * exists and the plan's reminder flag is true.
 */
package app.plan

import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal suspend fun PlaneContainerViewModel.saveReminder() {

    // The launch is not awaited, so the reminder update may finish first.
    viewModelScope.launch(Dispatchers.IO) {
        saveInstructionList()
    }

    if (reminder != null && plan?.reminder == true) {
        val savedReminder: Reminder = reminder!!
        dataRepo.databaseManager.reminderDao().update(savedReminder)
    }
}
