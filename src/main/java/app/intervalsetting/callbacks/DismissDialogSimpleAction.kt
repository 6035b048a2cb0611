/*
 * Dialog action that dismisses the dialog passed to it and nothing more, shared through one
 * companion instance.
 */
package app.intervalsetting.callbacks

import android.app.Dialog

internal class DismissDialogSimpleAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }

    companion object {
        val instance = DismissDialogSimpleAction()
    }
}
