package app.ui.main

import app.ui.overlay.ProgressDialogHandle
import co.garnobex.aion.ui.fragment.main.MainFragment

/**
 * The last step of the tooltip chain. It sets the trigger whether the prompt was canceled or not.
 */
class SetFlagOnDialogDismissListener(private val fragment: MainFragment) : ProgressDialogHandle.DismissListener() {
    override fun onDialogDismissed(dialog: ProgressDialogHandle, canceled: Boolean) {
        fragment.mainViewModel.workoutDuplicateTrigger.j(true)
    }
}
