/*
 * Chains the done-dialog step of the workout tutorial. When the previous prompt is dismissed, a
 * new showcase job is started through runShowcase, and its onShown block picks the next prompt.
 * Workouts opened inside a plan get a prompt on the close button, handled by FinishTourListener.
 * Other workouts get a rectangular prompt on the action text, handled by TourStepListener. In both
 * cases the returned prompt view is stored in the fragment's helper.
 */
package app.workout.ui

import com.getkeepsafe.taptargetview.TapTargetView
import app.measurement.TutorialPromptFactory
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import app.databinding.ListScreenBinding2
import promptoptions.PromptOptions

internal class DoneDialogAction(private val fragment: WorkoutFragment) : TapTargetView.Listener() {

    override fun onTargetDismissed(handle: TapTargetView, isDone: Boolean) {
        val f = fragment
        // The new job overwrites whatever showcaseJob held, so the fragment keeps a handle only on
        // the most recent step.
        f.showcaseJob = f.runShowcase(onShown = ShowDoneDialogBlock(f))
    }

    private class ShowDoneDialogBlock(private val fragment: WorkoutFragment) : (() -> Unit) {
        override fun invoke() = showDoneDialog()

        private fun showDoneDialog() {
            val f = fragment
            if (f.navArgs.containedInPlan) {
                val result = TutorialPromptFactory.showPrompt(
                    f.requireActivity(), f.dataRepository.showCasePrefManager, false,
                    (f.binding as ListScreenBinding2).closeButton,
                    R.string.tooltip_Progressing_next_workout, R.string.tooltip_need_more_with_customization,
                    useViewBounds = false, radius = 0, listener = FinishTourListener(f),
                    shapeType = null, transparentTarget = false, cornerRadius = 0,
                )
                result.first as Boolean
                // The nullable cast lets a null prompt view through to helper instead of throwing.
                f.helper = result.second as TapTargetView?
            } else {
                val result = TutorialPromptFactory.showPrompt(
                    f.requireActivity(), f.dataRepository.showCasePrefManager, false,
                    (f.binding as ListScreenBinding2).actionText,
                    R.string.tooltip_start_using_the_plans, R.string.tooltip_if_first_time,
                    useViewBounds = false, radius = 0, listener = TourStepListener(f),
                    shapeType = PromptOptions.RECTANGLE, transparentTarget = false,
                )
                result.first as Boolean
                f.helper = result.second as TapTargetView?
            }
        }

    }
}
