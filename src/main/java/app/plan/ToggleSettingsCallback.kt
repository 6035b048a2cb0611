package app.plan

import app.ui.overlay.ProgressDialogHandle
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class ToggleSettingsCallback(private val fragment: PlanContainerFragment) : ProgressDialogHandle.Callback() {
    /**
     * Both toggle states lead to the start-plan showcase; startedOn is ignored.
     */
    override fun onToggle(helper: ProgressDialogHandle, startedOn: Boolean) {
        PlanContainerFragment.showStartPlanShowcase(fragment)
    }
}
