/*
 * Tap-target listener that, when its highlighted target is tapped, dismisses the prompt and then
 * clicks the fragment's start-workout button programmatically.
 */
package app.workout.ui

import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

class FabStartWorkoutListener(
    private val fragment: WorkoutFragment
): TapTargetView.Listener() {
    override fun onTargetClick(helper: TapTargetView) {
        helper.dismiss(true)
        // Forward the tap to the start-workout button
        fragment.run {
            binding.fabStartWorkout.performClick()
        }
    }
}
