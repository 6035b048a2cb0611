/*
 * Two-argument dialog action that dismisses the dialog and ignores the text argument, which may be
 * null.
 */
package app.intervalsetting.callbacks

import android.app.Dialog

internal class DismissTextDialogAction : Function2<Dialog, String?, Unit> {
    override fun invoke(dialog: Dialog, text: String?) {
        dialog.dismiss()
    }

    companion object {
        val instance = DismissTextDialogAction()
    }
}
