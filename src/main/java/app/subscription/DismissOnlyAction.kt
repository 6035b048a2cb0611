/*
 * A shared stateless callback that closes whichever dialog it receives, and nothing else.
 */
package app.subscription

import android.app.Dialog

object DismissOnlyAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
