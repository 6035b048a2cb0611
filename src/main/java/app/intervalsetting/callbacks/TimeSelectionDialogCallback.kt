/*
 * Time dialog action that dismisses the dialog and forwards hours, minutes and seconds to an
 * optional callback, such as DurationUpdater or PeriodicAlertTimeUpdater.
 */
package app.intervalsetting.callbacks

import android.app.Dialog

internal class TimeSelectionDialogCallback(private val callback: Function3<Int, Int, Int, Unit>?) : Function4<Dialog, Int, Int, Int, Unit> {
    override fun invoke(dialog: Dialog, h: Int, m: Int, s: Int) {
        dialog.dismiss()
        if (callback != null) {
            callback(h, m, s)
        }
    }
}
