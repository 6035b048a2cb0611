/*
 * Dialog action that runs an optional callback first and only then dismisses the dialog it
 * received.
 */
package app.intervalsetting.callbacks

import android.app.Dialog

internal class DialogDismissCallback(private val callback: (() -> Unit)?) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        if (callback != null) {
            callback()
        }
        dialog.dismiss()
    }
}
