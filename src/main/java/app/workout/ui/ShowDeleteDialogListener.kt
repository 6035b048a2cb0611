/*
 * Handles a tap on a tutorial target. It closes the prompt and the power menu, adds an interval
 * typed from the text_delete string, and schedules a prompt on the first row's iconTwo that chains
 * PowerMenuClickListener. A nested runShowcase(900) then recomputes the total duration and
 * replaces showcaseJob.
 */
package app.workout.ui

import app.measurement.TutorialPromptFactory
import app.ui.menu.MenuItemModel
import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import com.skydoves.powermenu.PowerMenu

internal class ShowDeleteDialogListener(
    private val powerMenu: PowerMenu,
    private val workoutFragment: WorkoutFragment,
) : TapTargetView.Listener() {

    override fun onTargetClick(h: TapTargetView) {
        h.dismiss(true)
        h.dismiss(true)
        powerMenu.dismiss()
        workoutFragment.hideDescriptionAdd()
        workoutFragment.addIntervalOfType(MenuItemModel(workoutFragment.getString(R.string.text_delete)), null)

        workoutFragment.showcaseJob = workoutFragment.runShowcase {
            // When firstRowBinding or its iconTwo is null, this step ends without a prompt, and
            // the nested step below is never scheduled.
            val target = workoutFragment.firstRowBinding?.iconTwo ?: return@runShowcase
            workoutFragment.tooltipHandle = TutorialPromptFactory.showPrompt(
                workoutFragment.requireActivity(),
                workoutFragment.dataRepository.showCasePrefManager,
                false,
                view = target,
                title = R.string.tutorial_interval_delete_title,
                description = R.string.tutorial_interval_delete_body,
                listener = PowerMenuClickListener(workoutFragment, target),
            ).second

            // The job stored here replaces the one for the enclosing step.
            workoutFragment.showcaseJob = workoutFragment.runShowcase(900) {
                workoutFragment.updateTotalDuration()
            }
        }
    }
}
