/*
 * Dialog callback that closes the dialog and ignores any entered text.
 */
package app.plan.tabs

import android.app.Dialog

object DismissDialogCallback : Function2<Dialog, String?, Unit> {
    override fun invoke(dialog: Dialog, inputText: String?) {
        dialog.dismiss()
    }
}
