/*
 * Shared stateless dialog callback that only dismisses the dialog it receives.
 */
package app.workout.ui

import android.app.Dialog

internal object DialogDismissNoOp : ((Dialog) -> Unit) {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
