/*
 * Dialog callback object that simply dismisses the dialog it receives.
 */
package app.callback

import android.app.Dialog

object CancelDialog : Function1<Dialog, Unit> {
  override fun invoke(dialog: Dialog) {
    dialog.dismiss()
  }
}
