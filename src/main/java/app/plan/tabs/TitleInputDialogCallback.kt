/*
 * Closes the dialog, then hands the entered text to onConfirm, a null text becoming empty.
 */
package app.plan.tabs

import android.app.Dialog

class TitleInputDialogCallback(private val onConfirm: (String) -> Unit) : Function2<Dialog, String?, Unit> {
    override fun invoke(dialog: Dialog, inputText: String?) {
        dialog.dismiss()
        onConfirm(inputText ?: "")
    }

}
