/*
 * Closes the dialog and then passes the selected time to the callback, if there is one.
 */
package app.reminder

import android.app.Dialog

class TimeSelectedHandler(
    private val callback: ((String) -> Unit)?
) : (Dialog, String) -> Unit {
    override fun invoke(dialog: Dialog, selectedTime: String) {
        dialog.dismiss()
        callback?.invoke(selectedTime)
    }
}
