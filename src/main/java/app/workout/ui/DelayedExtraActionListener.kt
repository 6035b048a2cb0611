/*
 * Continues the tutorial after the edit icon is tapped. It opens the interval menu anchored on
 * that icon and schedules a step that points a rectangular prompt at the menu's second row,
 * passing ShowDeleteDialogListener for the next step. A nested step then closes the menu again.
 */
package app.workout.ui

import android.widget.ImageView
import app.measurement.TutorialPromptFactory
import com.getkeepsafe.taptargetview.TapTargetView
import promptoptions.PromptOptions
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class DelayedExtraActionListener(
    private val workoutFragment: WorkoutFragment,
    private val completedIndicator: ImageView,
) : TapTargetView.Listener() {

    override fun onTargetClick(h: TapTargetView) {
        h.dismiss(true)
        workoutFragment.showIntervalMenu(completedIndicator)
        workoutFragment.showcaseJob = workoutFragment.runShowcase(1000) {
            val menu =
                workoutFragment.powerMenu ?: return@runShowcase
            // Index 1 is the second child currently in the menu's list view, and the step is
            // skipped when the menu has fewer rows.
            val child = menu.listView.getChildAt(1) ?: return@runShowcase
            workoutFragment.tooltipHandle = TutorialPromptFactory.showPrompt(
                workoutFragment.requireActivity(),
                workoutFragment.dataRepository.showCasePrefManager,
                false,
                view = child,
                title = R.string.tutorial_mark_complete_title,
                description = R.string.tutorial_mark_complete_body,
                listener = ShowDeleteDialogListener(menu, workoutFragment),
                shapeType = PromptOptions.RECTANGLE,
            ).second
            // Overwrites showcaseJob with this inner job, which closes the menu the prompt above
            // is pointing at.
            workoutFragment.showcaseJob = workoutFragment.runShowcase(900) {
                menu.dismiss()
            }
        }
    }
}
