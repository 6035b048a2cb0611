/*
 * Shows a tutorial prompt on the start-workout floating button, using the fragment's showcase
 * preference manager, and stores the returned prompt view in the fragment's helper. Tapping the
 * highlighted button goes through ClickStartWorkoutAction, which dismisses the prompt and performs
 * the real button click.
 */
package app.workout.ui

import app.measurement.TutorialPromptFactory
import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import app.databinding.ListScreenBinding2

internal class StartWorkoutButtonAction(private val fragment: WorkoutFragment) : (() -> Unit) {

    override fun invoke() {
        val f = fragment
        val result = TutorialPromptFactory.showPrompt(
            f.requireActivity(), f.dataRepository.showCasePrefManager, true,
            (f.binding as ListScreenBinding2).fabStartWorkout,
            R.string.tooltip_if_not_started, R.string.tooltip_start_workout,
            false, 0, ClickStartWorkoutAction(f),
            null, false, 0, 7904
        )
        result.first as Boolean
        fragment.helper = result.second as TapTargetView?
    }

}
