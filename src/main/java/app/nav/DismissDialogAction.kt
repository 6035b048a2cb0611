/*
 * Stateless callback that dismisses whichever dialog it is given.
 */
package app.nav

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
