/*
 * Shared dialog callback that dismisses whichever dialog it is given.
 */
package app.callback

import android.app.Dialog

object DismissDialog : Function1<Dialog, Unit> {
  override fun invoke(dialog: Dialog) {
    dialog.dismiss()
  }
}
