/*
 * Tap-target listener that, when the highlighted target is tapped, dismisses the prompt and then
 * clicks the fragment's start-workout floating button.
 */
package app.workout.ui

import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import app.databinding.ListScreenBinding2

class ClickStartWorkoutAction(private val fragment: WorkoutFragment) : TapTargetView.Listener() {

    override fun onTargetClick(handle: TapTargetView) {
        handle.dismiss(true)
        (fragment.binding as ListScreenBinding2).fabStartWorkout.performClick()
    }
}
