/*
 * A stateless dialog callback that only closes the dialog it receives.
 */
package app.ui.maintabs

import android.app.Dialog

object DismissDialogListener : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
