/*
 * Integer dialog action that dismisses the dialog first and then, if a callback was given, passes
 * it the chosen value.
 */
package app.intervalsetting.callbacks

import android.app.Dialog

internal class IntegerDialogCallback(private val callback: ((Int) -> Unit)?) : Function2<Dialog, Int, Unit> {
    override fun invoke(dialog: Dialog, value: Int) {
        dialog.dismiss()
        if (callback != null) {
            callback(value)
        }
    }
}
