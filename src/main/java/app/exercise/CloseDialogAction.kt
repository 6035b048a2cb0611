/*
 * Dialog callback that dismisses the dialog it is handed, nothing more.
 */
package app.exercise

import android.app.Dialog

object CloseDialogAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
