/*
 * Handles a tap on a tutorial target. It closes the prompt and the power menu, adds a tag-type
 * interval, and schedules the next tutorial step. That step points a prompt at the edit icon of
 * the first list row and passes DelayedExtraActionListener so the walkthrough continues. The job
 * and the prompt handle are stored on the fragment, so openAddExerciseDialog can cancel and
 * dismiss them.
 */
package app.workout.ui

import android.widget.ImageView
import app.databinding.ListScreenBinding2 as WorkoutFragmentBinding
import app.measurement.TutorialPromptFactory
import app.ui.menu.MenuItemModel
import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import com.skydoves.powermenu.PowerMenu

internal class ConfirmDeleteListener(
    private val powerMenu: PowerMenu,
    private val workoutFragment: WorkoutFragment,
) : TapTargetView.Listener() {

    override fun onTargetClick(h: TapTargetView) {
        h.dismiss(true)
        powerMenu.dismiss()
        workoutFragment.hideDescriptionAdd()
        workoutFragment.addIntervalOfType(MenuItemModel(workoutFragment.getString(R.string.text_tag)), null)

        // The returned job replaces showcaseJob, so a later cancel reaches this pending step
        // instead of an earlier one.
        workoutFragment.showcaseJob = workoutFragment.runShowcase {
            // View holder of the first interval in the list
            val v =
                (workoutFragment.binding as WorkoutFragmentBinding).recyclerView.findViewHolderForAdapterPosition(
                    0
                )?.itemView ?: return@runShowcase
            // If either lookup is null the step is skipped without a prompt, for example when
            // RecyclerView has not yet laid out a row at position 0.
            val edit = v.findViewById<ImageView>(R.id.editInterval) ?: return@runShowcase
            // Only the second element of showPrompt's result is kept, as the handle that is later
            // closed with dismiss(true).
            workoutFragment.tooltipHandle = TutorialPromptFactory.showPrompt(
                workoutFragment.requireActivity(),
                workoutFragment.dataRepository.showCasePrefManager,
                false,
                view = edit,
                title = R.string.tutorial_timer_add_tag_title,
                description = R.string.tutorial_timer_add_tag_body,
                listener = DelayedExtraActionListener(workoutFragment, edit),
            ).second
        }
    }
}
