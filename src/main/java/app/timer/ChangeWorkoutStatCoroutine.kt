/*
 * Counts one more execution of a workout, and of its plan when it names one, saving each through
 * the view model; ChangeWorkoutStatCoroutine wraps the work as a coroutine block.
 */
package app.timer

import co.garnobex.aion.model.enums.TimerFragmentMode
import kotlinx.coroutines.CoroutineScope

suspend fun changeWorkoutStat(fragment: TimerDetailsFragment) {
    val viewModel = fragment.viewModel

    // Preview mode takes the list entry at the fragment's position; otherwise the started workout
    // is used.
    val workout = when {
        viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode -> {
            viewModel.workoutList.value?.get(fragment.position)
        }
        else -> viewModel.startedWorkout.value
    }

    if (workout != null){
        workout.executed = workout.executed?.plus(1)
        viewModel.saveWorkout(workout)

        if (!workout.planeId.isNullOrEmpty()) {
            val plane = viewModel.fetchPlan(workout.planeId!!)
            plane.executed = plane.executed?.plus(1)
            viewModel.savePlan(plane)
        }
    }
}

internal fun ChangeWorkoutStatCoroutine(fragment: TimerDetailsFragment): suspend CoroutineScope.() -> Unit =
    { changeWorkoutStat(fragment) }
