/*
 * Dialog callback that leaves the dialog untouched and does nothing.
 */
package app.exercise

import android.app.Dialog

object NoOpDialogAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {

    }
}
