/*
 * Dialog callback that just dismisses whichever dialog it receives.
 */
package app.exercise

import android.app.Dialog

object DismissDialogAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
