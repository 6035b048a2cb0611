package app.plan

import com.getkeepsafe.taptargetview.TapTargetView as ProgressDialogHandle
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class ClearSettingsCallback(private val fragment: PlanContainerFragment) : ProgressDialogHandle.Listener() {
    /**
     * Dismisses the overlay, then decides on adding a workout with no argument.
     */
    override fun onTargetClick(helper: ProgressDialogHandle) {
        helper.dismiss(true)
        fragment.decideToAddWorkoutOrNot(null)
    }
}
