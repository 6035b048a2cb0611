/*
 * Dialog callback that saves the current time under ENTRY_KEY in preferences, notifies the share
 * view model, then dismisses the dialog.
 */
package app.callback

import android.app.Dialog
import co.garnobex.aion.ui.activity.MainActivity

class RecordEntryTimeAction(private val activity: MainActivity) : Function1<Dialog, Unit> {
  override fun invoke(dialog: Dialog) {
    activity.dataRepository.prefManager.apply {
      editor.putLong("ENTRY_KEY", System.currentTimeMillis())
      editor.apply()
    }
    activity.shareViewModel.onEntryRecorded()
    dialog.dismiss()
  }
}
