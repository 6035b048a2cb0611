/*
 * Dialog action that only dismisses the dialog, as one shared instance.
 */
package app.callback

import android.app.Dialog

object DismissDialogNoop : Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
