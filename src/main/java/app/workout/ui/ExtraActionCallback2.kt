/*
 * Handles a tap on a tutorial target and moves the tutorial on to the interval menu. It closes the
 * tapped prompt and the power menu, then opens the interval menu at the stored image view. It then
 * queues a showcase step that shows a rectangular prompt on a row of the current power menu. Each
 * queued step replaces fragment.showcaseJob, so only the latest step is held there.
 */
package app.workout.ui

import android.widget.ImageView
import com.getkeepsafe.taptargetview.TapTargetView
import promptoptions.PromptOptions
import app.measurement.TutorialPromptFactory
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class ExtraActionCallback2(
    private val fragment: WorkoutFragment,
    private val iv: ImageView
) :
    TapTargetView.Listener() {
    override fun onTargetClick(dialog: TapTargetView) {
        dialog.dismiss(true)
        dialog.dismiss(true)
        fragment.powerMenu?.dismiss()
        WorkoutFragment.showIntervalMenu(fragment, iv)
        fragment.showcaseJob = fragment.runShowcase {
            val menu = fragment.powerMenu
            // If no power menu is set when the step runs, no prompt is shown and no further step
            // is queued.
            if (menu != null) {
                // The prompt is anchored to the fifth row of the open power menu.
                val childAt = menu.listView.getChildAt(4)
                // ListView.getChildAt returns null when fewer than five rows are attached, so the
                // prompt and the menu-dismiss step are then skipped.
                if (childAt != null) {
                    val (_, helper) = TutorialPromptFactory.showPrompt(
                        fragment.requireActivity(),
                        fragment.dataRepository.showCasePrefManager,
                        false,
                        childAt,
                        // title and description string resources
                        2131952014,
                        2131952015,
                        useViewBounds = false,
                        radius = 0,
                        listener = WorkoutStartListener(fragment),
                        shapeType = PromptOptions.RECTANGLE
                    )
                    // The returned helper replaces any previous one on the fragment.
                    fragment.helper = helper
                    // Queues the next step, which passes 900L and an action that dismisses the
                    // power menu.
                    fragment.showcaseJob = fragment.runShowcase(900L,
                        DismissMenuAction4(fragment)
                    )
                }
            }
        }
    }
}
