/*
 * Shows the chosen time in the fragment's versionText field and stores it on the argument
 * reminder.
 */
package app.reminder

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment

class ReminderTimeSetter(private val fragment: ReminderFragment) : (String) -> Unit {
    override fun invoke(time: String) {
        fragment.binding.versionText.setText(time)
        // The reminder field refers to this same object, so it sees the new time too.
        fragment.args.reminderArg.time = time
    }
}
