/*
 * Sets workoutDuplicateTrigger to true when the tutorial prompt is dismissed, whether canceled or
 * not, which ends the tab tooltip chain.
 */
package app.ui.main

import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.fragment.main.MainFragment

class SetFlagOnDialogDismissListener(private val fragment: MainFragment) : TapTargetView.Listener() {
    override fun onTargetDismissed(dialog: TapTargetView?, canceled: Boolean) {
        fragment.mainViewModel.workoutDuplicateTrigger.value = true
    }
}
