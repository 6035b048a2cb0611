/*
 * Dialog action that only dismisses the dialog passed to it; one shared companion instance serves
 * every caller.
 */
package app.intervalsetting.callbacks

import android.app.Dialog

internal class DismissDialogAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }

    companion object {
        val instance = DismissDialogAction()
    }
}
