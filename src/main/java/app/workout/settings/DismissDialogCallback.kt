/*
 * Stateless singleton whose only effect is dismissing the dialog, the same as DismissDialogAction.
 */
package app.workout.settings

import android.app.Dialog

internal object DismissDialogCallback : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
