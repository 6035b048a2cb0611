/*
 * Re-lays out the add button, then shows a tutorial prompt anchored on it whose tap is handled by
 * ClearSettingsCallback, and keeps the result's second value in fragment.helper.
 */
package app.plan

import app.databinding.TabbedPagerBaseBinding
import app.measurement.TutorialPromptFactory
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class ShowAddTooltipAction(private val fragment: PlanContainerFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as TabbedPagerBaseBinding).imgAdd.requestLayout()
        // Casting the binding throws ClassCastException unless it is a TabbedPagerBaseBinding.
        val result = TutorialPromptFactory.showPrompt(
            fragment.requireActivity(),
            fragment.dataRepository.showCasePrefManager,
            false,
            (fragment.binding as TabbedPagerBaseBinding).imgAdd,
            R.string.fab_tooltip_text,
            R.string.fab_tooltip_subtext,
            false,
            0,
            ClearSettingsCallback(fragment)
        )
        fragment.helper = result.second
    }
}
