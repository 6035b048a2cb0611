package app.plan

import app.ui.overlay.ProgressDialogHandle
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class ClearSettingsCallback(private val fragment: PlanContainerFragment) : ProgressDialogHandle.Callback() {
    /**
     * Makes the overlay dismissable, then decides on adding a workout with no argument.
     */
    override fun onAction(helper: ProgressDialogHandle) {
        helper.isCancellable = true
        fragment.decideToAddWorkoutOrNot(null)
    }
}
