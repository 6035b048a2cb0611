/*
 * Closes the dialog, then passes the selected text to the callback; with a null callback only the
 * dismiss happens.
 */
package app.workout.settings

import android.app.Dialog

internal class DialogTextSelectionListener(private val callback: ((String) -> Unit)?) : (Dialog, String) -> Unit {
    override fun invoke(dialog: Dialog, selectedText: String) {
        dialog.dismiss()
        callback?.invoke(selectedText)
    }
}
