/*
 * Selection dialog action: dismisses the dialog, then hands the non-null selected string to the
 * optional callback, for example a StartAlertTypeUpdater.
 */
package app.intervalsetting.callbacks

import android.app.Dialog

internal class TextSelectionDialogCallback(private val callback: ((String) -> Unit)?) : Function2<Dialog, String, Unit> {
    override fun invoke(dialog: Dialog, selected: String) {
        dialog.dismiss()
        if (callback != null) {
            callback(selected)
        }
    }
}
