/*
 * Text dialog action that dismisses the dialog, then passes the entered text to the optional
 * callback, turning null into an empty string.
 */
package app.intervalsetting.callbacks

import android.app.Dialog

internal class TextDialogCallback(private val callback: ((String) -> Unit)?) : Function2<Dialog, String?, Unit> {
    override fun invoke(dialog: Dialog, text: String?) {
        dialog.dismiss()
        if (callback != null) {
            callback(text ?: "")
        }
    }
}
