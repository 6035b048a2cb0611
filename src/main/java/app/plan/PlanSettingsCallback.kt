/*
 * When the highlighted target is tapped, dismisses the overlay, runs
 * decideToAddWorkoutOrNot(null), then chains the next tutorial prompt on avatarImage, whose
 * dismissal is handled by ToggleSettingsCallback.
 */
package app.plan

import app.databinding.TabbedPagerBaseBinding
import app.measurement.TutorialPromptFactory
import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class PlanSettingsCallback(private val fragment: PlanContainerFragment) : TapTargetView.Listener() {
    override fun onTargetClick(helper: TapTargetView) {
        helper.dismiss(true)
        fragment.decideToAddWorkoutOrNot(null)
        // The cast fails with ClassCastException unless the fragment's binding is a
        // TabbedPagerBaseBinding.
        val result = TutorialPromptFactory.showPrompt(
            fragment.requireActivity(),
            fragment.dataRepository.showCasePrefManager,
            true,
            (fragment.binding as TabbedPagerBaseBinding).avatarImage,
            R.string.refresh_settings_prompt,
            R.string.refresh_settings_prompt_sub,
            false,
            0,
            ToggleSettingsCallback(fragment)
        )
        fragment.helper = result.second

    }
}
