/*
 * Shows the workout ripple view while a timer runs or a timer workout id is stored; otherwise it
 * shows the view only when checkWorkoutExist confirms the workout.
 */
package app.callback

import app.ui.ViewUtils
import co.garnobex.aion.R
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.MainActivity

class RippleVisibilityCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        val workoutId = activity.shareViewModel.dataRepository.prefManager.getStringRes(R.string.pref_timer_workout_id, "")!!
        if (TimerService.isRunning || workoutId.isNotEmpty()) {
            ViewUtils.setVisibilityState(
                activity.binding.ripWorkout,
                true, false
            )
        } else {
            // This branch is reached only when no timer runs and the stored id is empty, and that
            // same id is passed to the check.
            if (!activity.shareViewModel.checkWorkoutExist(workoutId)) {
                ViewUtils.setVisibilityState(
                    activity.binding.ripWorkout,
                    false, false
                )
            } else {
                ViewUtils.setVisibilityState(
                    activity.binding.ripWorkout,
                    true, false
                )
            }
        }
    }
}
