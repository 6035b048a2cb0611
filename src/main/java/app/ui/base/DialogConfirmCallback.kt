/*
 * Callback for dialogs that dismisses the dialog and then passes the Int argument to an optional
 * listener.
 */
package app.ui.base

import android.app.Dialog

class DialogConfirmCallback(callback0: ((Int) -> Unit)?) : (Dialog, Int) -> Unit {
    val callback = callback0

    override fun invoke(p1: Dialog, p2: Int): Unit {
        p1.dismiss();
        // When the callback is null, the dialog is only dismissed.
        callback?.invoke(p2)
    }
}
