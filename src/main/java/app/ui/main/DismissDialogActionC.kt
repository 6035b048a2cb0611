/*
 * Dialog callback that only dismisses the dialog it is given.
 */
package app.ui.main

import android.app.Dialog

object DismissDialogActionC : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
