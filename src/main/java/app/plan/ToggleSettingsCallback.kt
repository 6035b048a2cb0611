package app.plan

import com.getkeepsafe.taptargetview.TapTargetView as ProgressDialogHandle
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class ToggleSettingsCallback(private val fragment: PlanContainerFragment) : ProgressDialogHandle.Listener() {
    /**
     * Both toggle states lead to the start-plan showcase; startedOn is ignored.
     */
    override fun onTargetDismissed(helper: ProgressDialogHandle, startedOn: Boolean) {
        fragment.showStartPlanShowcase()
    }
}
