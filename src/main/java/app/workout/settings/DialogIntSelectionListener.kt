/*
 * Dismisses the dialog first, then forwards the chosen integer; a null callback only dismisses.
 */
package app.workout.settings

import android.app.Dialog

internal class DialogIntSelectionListener(private val callback: ((Int) -> Unit)?) : (Dialog, Int) -> Unit {
    override fun invoke(dialog: Dialog, value: Int) {
        dialog.dismiss()
        callback?.invoke(value)
    }
}
