package app.reminder

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment

class ReminderTimeSetter(private val fragment: ReminderFragment) : (String) -> Unit {
    override fun invoke(time: String) {
        // Updates the shown text and the reminder argument together so both hold the same time.
        fragment.getBinding().versionText.setText(time)
        fragment.getArgs().reminderArg.setTime(time)
    }
}
