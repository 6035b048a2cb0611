package app.workout.ui

import com.getkeepsafe.taptargetview.TapTargetView as Helper
import com.getkeepsafe.taptargetview.TapTargetView.Listener as BasicListener
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

/**
 * Tour listener for the start-workout step.
 */
class FabStartWorkoutListener(
    private val fragment: WorkoutFragment
): BasicListener() {
    override fun onTargetClick(helper: Helper) {
        // Marks the prompt cancelled before forwarding the tap.
        helper.dismiss(true)
        // Forward the tap to the start-workout button
        fragment.run {
            binding.fabStartWorkout.performClick()
        }
    }
}
