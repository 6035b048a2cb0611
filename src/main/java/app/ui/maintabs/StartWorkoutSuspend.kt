package app.ui.maintabs

import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Starts the workout: a zero count hands it to the activity's dialog, otherwise it runs, through the terminate dialog while a timer is running. */
suspend fun MainTabsFragment.startWorkoutSuspend(workout: Workout) {
    val planCount = mainViewModel.dataRepository.databaseManager.workoutRepository().getDuration(workout.id)
    if (planCount == 0L) {
        // Nothing counted for this workout: let the activity's dialog handle it instead.
        (requireActivity() as MainActivity).showFixWorkoutDialog(workout, null, onFixClick = { returnedWorkout, _ ->
            returnedWorkout?.let { (requireActivity() as MainActivity).openWorkout(it, false) }
        })
        // Returning here means a zero count never reaches the timer check or starts the workout
        // directly.
        return
    }

    // With a timer running, runWorkout happens only if terminateDialog invokes its callback.
    if (TimerService.isRunning) {
        // A timer is already running: the workout is started from the dialog's callback.
        lifecycleScope.launch {
            terminateDialogCoroutine(this@startWorkoutSuspend, onConfirm = {
                lifecycleScope.launch(Dispatchers.IO) {
                    this@startWorkoutSuspend.runWorkout(workout)
                }
            })
        }
    } else {
        lifecycleScope.launch(Dispatchers.IO) {
            this@startWorkoutSuspend.runWorkout(workout)
        }
    }
}

/** Opens the workout on the main thread. */
private fun MainTabsFragment.runWorkout(workout: Workout) {
    // Callers run this on kf.o0_2.b, so opening is posted to the main thread.
    requireActivity().runOnUiThread { (requireActivity() as MainActivity).openWorkout(workout, false) }
}
