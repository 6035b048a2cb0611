/*
 * A no-argument function object that asks the fragment to show its start-plan showcase.
 */
package app.plan

import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class RefreshSettingsAction(private val fragment: PlanContainerFragment) : () -> Unit {
    override fun invoke() {
        fragment.showStartPlanShowcase()
    }
}
