/*
 * Applies a volume taken from a clicked view, whose tag must be an Int, to a workout or its plan,
 * and saves it. In preview mode it acts on the workout at the fragment's position. Otherwise it
 * acts on the started workout and also updates TimerService's current workout.
 */
package app.timer

import android.view.View
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.service.TimerService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun TimerDetailsFragment.volumeClicked(view: View) {
    if (viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode) {
        val workout = viewModel.workoutList.value?.get(position)
        // A workout with a non-empty planeId stores the volume on its plan instead. A null workout
        // falls to the else branch and throws at workout!!.
        if (workout?.planeId.isNullOrEmpty().not()) {
            val plan = viewModel.fetchPlan(workout?.planeId!!)
            plan.volume = view.tag as Int
            viewModel.savePlan(plan)
        } else {
            workout?.volume = view.tag as Int
            viewModel.workoutList.value?.set(position, workout!!)
            viewModel.saveWorkout(workout!!)
        }
    } else {
        viewModel.startedWorkout.value!!.apply {
            if (!planeId.isNullOrEmpty()) {
                volume = view.tag as Int
                viewModel.fetchPlan(planeId!!).apply {
                    volume = view.tag as Int
                    viewModel.savePlan(this)
                }
            } else {
                volume = view.tag as Int
                viewModel.saveWorkout(this)
            }

            // Updates the service's in-memory workout, if there is one, without saving it.
            TimerService.currentWorkout?.apply {
                volume = view.tag as Int
            }
        }
    }
}

/**
 * The volume step as a coroutine block, for the Java listener that launches it; the last
 * parameter is the completion slot those callers pass null for.
 */
class VolumeClickedSuspend(
    private val fragment: TimerDetailsFragment,
    private val view: View,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.volumeClicked(view)
}
