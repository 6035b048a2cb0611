/*
 * A stateless singleton dialog callback that only dismisses the dialog passed in.
 */
package app.subscription

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
