/*
 * Color dialog action: dismisses the dialog, then hands the chosen IntervalColor to the optional
 * callback, for example a ColorUpdater; with a null callback it only closes the dialog.
 */
package app.intervalsetting.callbacks

import android.app.Dialog
import co.garnobex.aion.model.enums.IntervalColor

internal class IntervalColorDialogCallback(private val callback: ((IntervalColor) -> Unit)?) : Function2<Dialog, IntervalColor, Unit> {
    override fun invoke(dialog: Dialog, color: IntervalColor) {
        dialog.dismiss()
        if (callback != null) {
            callback(color)
        }
    }
}
