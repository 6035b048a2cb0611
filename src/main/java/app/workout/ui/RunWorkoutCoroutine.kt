/*
 * Navigates to the timer screen in preview mode for the current workout id, using the category
 * from the fragment's navigation arguments and passing false and null as the other arguments.
 */
package app.workout.ui

import androidx.navigation.fragment.findNavController
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

fun runWorkoutCoroutine(fragment: WorkoutFragment) {
    fragment.findNavController().navigate(
        ShowTimerDirections(
            fragment.navArgs.category,
            TimerFragmentMode.MODE_PREVIEW.mode,
            false,
            fragment.viewModel.workout.id,
            null
        )
    )
}
