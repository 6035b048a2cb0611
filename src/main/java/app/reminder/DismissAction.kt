/*
 * Dialog callback that saves a true flag in the view model's preferences, keyed by a string
 * resource, and then closes the dialog.
 */
package app.reminder

import android.app.Dialog
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment

class DismissAction(private val fragment: ReminderFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Remember that the MIUI permission prompt was already shown
        fragment
            .viewModel
            .appComponent
            .prefManager
            .putBoolean(fragment.getString(R.string.xiaomi_preferences_popped), true)

        dialog.dismiss()
    }
}
