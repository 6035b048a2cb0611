/*
 * Stateless dialog action that just dismisses the dialog, shared as a single object.
 */
package app.ui.base

import android.app.Dialog

object DialogDismissAction : (Dialog) -> Unit {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
    }

}
