/*
 * Dismisses the dialog, then runs onDone when it isn't null.
 */
package app.callback

import android.app.Dialog

class DialogDismissAction(
    private val onDone: (() -> Unit)?
) : Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        onDone?.invoke()
    }
}
