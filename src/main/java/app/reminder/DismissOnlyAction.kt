/*
 * Dialog callback that only closes the dialog and does nothing else.
 */
package app.reminder

import android.app.Dialog

object DismissOnlyAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
