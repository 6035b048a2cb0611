/*
 * Handles a tap on a tutorial target. It closes the prompt and the power menu, hides the
 * description, and adds an interval item titled with the interval string for the selected
 * interval. It then queues the next tutorial step on the first row's second icon. That step's
 * prompt hands off to ExtraActionCallback2, and a dismiss step follows, each stored in
 * fragment.showcaseJob.
 */
package app.workout.ui

import app.ui.menu.MenuItemModel
import com.getkeepsafe.taptargetview.TapTargetView
import app.measurement.TutorialPromptFactory
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class OptionsMenuItemListener (private val fragment: WorkoutFragment) : TapTargetView.Listener() {
    override fun onTargetClick(dialog: TapTargetView) {
        dialog.dismiss(true)
        dialog.dismiss(true)
        fragment.powerMenu?.dismiss()
        WorkoutFragment.hideDescriptionAdd(fragment)
        fragment.addIntervalOfType(
            MenuItemModel(fragment.getString(R.string.interval)),
            fragment.selectedInterval
        )
        fragment.showcaseJob = fragment.runShowcase {
            // If firstRowBinding is null when the step runs, no prompt is shown and the chain
            // stops here.
            fragment.firstRowBinding?.let {
                // A tap on this prompt runs ExtraActionCallback2 with the same icon, which opens
                // the interval menu there.
                val (_, helper) = TutorialPromptFactory.showPrompt(
                    fragment.requireActivity(),
                    fragment.dataRepository.showCasePrefManager,
                    false,
                    it.iconTwo,
                    R.string.tutorial_title_actions,
                    R.string.tutorial_desc_actions,
                    useViewBounds = false,
                    radius = 0,
                    listener = ExtraActionCallback2(
                        fragment,
                        it.iconTwo
                    )
                )
                fragment.helper = helper
                // Replaces the running job with one that passes 900L and DismissPowerMenuAction2.
                fragment.showcaseJob = fragment.runShowcase(900L,
                    DismissPowerMenuAction2(fragment)
                )
            }
        }
    }
}
