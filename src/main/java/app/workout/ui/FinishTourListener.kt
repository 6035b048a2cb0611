package app.workout.ui

import com.getkeepsafe.taptargetview.TapTargetView as Helper
import com.getkeepsafe.taptargetview.TapTargetView.Listener as BasicListener
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

class FinishTourListener(
    private val fragment: WorkoutFragment
): BasicListener() {
    /**
     * Final tour step: marks the prompt cancelled, then ends workout editing.
     */
    override fun onTargetClick(helper: Helper) {
        helper.dismiss(true)
        fragment.finishWorkoutEditing()
    }
}
