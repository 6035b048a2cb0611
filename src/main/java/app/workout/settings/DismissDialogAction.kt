/*
 * Stateless singleton dialog handler whose only effect is dismissing the given dialog.
 */
package app.workout.settings

import android.app.Dialog

internal object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
