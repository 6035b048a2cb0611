/*
 * Closes the rename dialog and ignores the entered name.
 */
package app.ui.maintabs

import android.app.Dialog

internal object RenameCancelCallback : (Dialog, String?) -> Unit {
    override fun invoke(dialog: Dialog, name: String?) {
        dialog.dismiss()
    }
}
