/*
 * Tap-target listener whose target tap dismisses the prompt and then calls the fragment's
 * finishWorkoutEditing to end workout editing.
 */
package app.workout.ui

import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

class FinishTourListener(
    private val fragment: WorkoutFragment
): TapTargetView.Listener() {
    override fun onTargetClick(helper: TapTargetView) {
        helper.dismiss(true)
        fragment.finishWorkoutEditing()
    }
}
