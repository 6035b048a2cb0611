/*
 * Tour listener for a tap-target prompt. A target tap dismisses the prompt and clicks the
 * start-workout button; when the prompt is dismissed, it schedules a follow-up prompt on that
 * button through runShowcase and keeps the returned job in showcaseJob.
 */
package app.workout.ui

import app.measurement.TutorialPromptFactory
import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

class TourStepListener(private val fragment: WorkoutFragment): TapTargetView.Listener() {
    override fun onTargetClick(helper: TapTargetView) {
        // Marks the prompt cancelled, then forwards the tap to the start-workout button.
        helper.dismiss(true)
        fragment.binding.fabStartWorkout.performClick()
    }

    override fun onTargetDismissed(helper: TapTargetView, cancelled: Boolean) {
        fragment.showcaseJob = fragment.run {
            runShowcase(2000L) {
                // Only the returned view is used: it is saved in fragment.helper and may be null,
                // and the follow-up prompt's own listener is FabStartWorkoutListener.
                val (shown: Boolean, tapTarget: TapTargetView?) = TutorialPromptFactory.showPrompt(
                    activity = requireActivity(),
                    pref = dataRepository.showCasePrefManager,
                    cancelable = true,
                    view = binding.fabStartWorkout,
                    title = R.string.workout_title_text,
                    description = R.string.start_workout_msg,
                    useViewBounds = false,
                    radius = 0,
                    listener = FabStartWorkoutListener(this@TourStepListener.fragment),
                    shapeType = null,
                    transparentTarget = false
                )
                this@TourStepListener.fragment.helper = tapTarget
            }
        }
    }

}
