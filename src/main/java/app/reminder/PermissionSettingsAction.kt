/*
 * Dialog callback that closes the dialog, opens the activity for this intent action with the app's
 * package name as an extra, and then saves the same true flag that DismissAction saves.
 */
package app.reminder

import android.app.Dialog
import android.content.Intent
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment

class PermissionSettingsAction(private val fragment: ReminderFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()

        // Opens the MIUI permission editor for this app
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR").putExtra(
            "extra_pkgname",
            fragment.requireActivity().packageName
        )
        // startActivity throws ActivityNotFoundException if no activity handles this action, and
        // the flag below is then not written.
        fragment.startActivity(intent)

        fragment.viewModel.appComponent.prefManager.putBoolean(
            fragment.getString(R.string.xiaomi_preferences_popped),
            true
        )
    }
}
