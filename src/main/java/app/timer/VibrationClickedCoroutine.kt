/*
 * Toggles the vibration setting when the vibration button is tapped and saves it. The new value
 * comes from the tag that openAndInitControlMenuCoroutine put on the button. In preview mode it is
 * written to the plan or to the listed workout. Otherwise it goes to the started workout, its plan
 * when it has one, and the workout held by TimerService.
 */
package app.timer

import android.view.View
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.service.TimerService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of [TimerDetailsFragment.vibrationClicked].
 */
internal suspend fun vibrationClickedCoroutine(
    fragment: TimerDetailsFragment,
    view: View
) {
    // Tag 0 (vibration shown off) gives true, and any other tag gives false; for example, tag 1
    // turns vibration off.
    val isMuted = view.tag != 0

    if (fragment.viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode) {
        val setting =
            fragment.viewModel.workoutList.value?.get(
                fragment.position
            )
        // This is true only for a non-null, non-empty planeId; a null planeId falls through to the
        // workout branch.
        if (setting?.planeId?.isEmpty() == false) {
            val plan = fragment.viewModel.fetchPlan(setting.planeId!!)
            plan.vibration = isMuted
            fragment.viewModel.savePlan(plan)
        }else{
            // The list entry is set as well as saved, so later reads of workoutList see the new
            // value without a reload.
            setting?.vibration = isMuted
            fragment.viewModel.workoutList.value?.set(
                fragment.position, setting!!
            )
            fragment.viewModel.saveWorkout(
                setting!!
            )
        }

    } else {
        val startedWorkout = fragment.viewModel.startedWorkout.value!!
        if (startedWorkout.planeId?.isNotEmpty() == true) {
            // In the plan case the started workout changes only in memory, and just the plan is
            // saved.
            startedWorkout.vibration = isMuted
            val plan = fragment.viewModel.fetchPlan(startedWorkout.planeId!!)
            plan.vibration = isMuted
            fragment.viewModel.savePlan(plan)
        } else {
            startedWorkout.vibration = isMuted
            fragment.viewModel.saveWorkout(startedWorkout)
        }
        // Keep the running timer in step with the new setting
        if (TimerService.runningWorkout != null) {
            TimerService.runningWorkout!!.vibration = isMuted
        }


    }

}

/**
 * The vibration step as a coroutine block, for the Java listener that launches it; the last
 * parameter is the completion slot those callers pass null for.
 */
class VibrationClickedCoroutine(
    private val fragment: TimerDetailsFragment,
    private val view: View,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the completion argument is never stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = vibrationClickedCoroutine(fragment, view)
}
