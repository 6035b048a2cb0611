/*
 * Dismisses the dialog, then forwards the clicked position to the optional callback.
 */
package app.exercise

import android.app.Dialog

class DialogItemClickHandler(val callback: ((Int)->Unit)?) : Function2<Dialog, Int, Unit> {
    override fun invoke(dialog: Dialog, position: Int) {
        dialog.dismiss()
        callback?.invoke(position)
    }
}
