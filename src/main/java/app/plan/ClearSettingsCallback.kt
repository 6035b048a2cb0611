package app.plan

import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class ClearSettingsCallback(private val fragment: PlanContainerFragment) : TapTargetView.Listener() {
    /**
     * Dismisses the overlay, then decides on adding a workout with no argument.
     */
    override fun onTargetClick(helper: TapTargetView) {
        helper.dismiss(true)
        fragment.decideToAddWorkoutOrNot(null)
    }
}
