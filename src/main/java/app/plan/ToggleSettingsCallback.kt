/*
 * Tap-target listener that shows the start-plan showcase whenever the prompt is dismissed,
 * ignoring startedOn.
 */
package app.plan

import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class ToggleSettingsCallback(private val fragment: PlanContainerFragment) : TapTargetView.Listener() {
    override fun onTargetDismissed(helper: TapTargetView, startedOn: Boolean) {
        fragment.showStartPlanShowcase()
    }
}
