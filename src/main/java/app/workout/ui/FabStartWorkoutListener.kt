package app.workout.ui

import app.ui.overlay.Helper
import app.ui.overlay.Helper.BasicListener
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

/**
 * Tour listener for the start-workout step.
 */
class FabStartWorkoutListener(
    private val fragment: WorkoutFragment
): BasicListener() {
    override fun onApply(helper: Helper) {
        // Marks the prompt cancelled before forwarding the tap.
        helper.setCancelled(true)
        // Forward the tap to the start-workout button
        fragment.run {
            binding.fabStartWorkout.performClick()
        }
    }
}
