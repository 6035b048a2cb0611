package app.workout.ui

import app.ui.overlay.Helper
import app.ui.overlay.Helper.BasicListener
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

class FinishTourListener(
    private val fragment: WorkoutFragment
): BasicListener() {
    /**
     * Final tour step: marks the prompt cancelled, then ends workout editing.
     */
    override fun onApply(helper: Helper) {
        helper.setCancelled(true)
        fragment.finishWorkoutEditing()
    }
}
