/*
 * Routes the plan's start action: a zero duration for the target workout shows the fix dialog, and
 * any other value starts the plan.
 */
package app.plan

import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment
import kotlinx.coroutines.launch

internal suspend fun PlanContainerFragment.fabStartCheck() {
    // Throws if the plan or its target workout id is null.
    val workoutCounter = viewModel.dataRepo.databaseManager
        .workoutRepository().getDuration(viewModel.plan!!.targetWorkoutId!!)

    // With no workouts for the target, the fix dialog appears; its fix button opens the target
    // workout.
    if (workoutCounter == 0L) (requireActivity() as MainActivity).showFixWorkoutDialog(
        workout = null, plan = viewModel.plan, onFixClick = { _, plan ->
            lifecycleScope.launch {
                openTargetWorkout(plan)
            }
        })
    else {
        // A running timer service is handled through terminateServiceDialogCoroutine, which gets
        // startPlan as its callback; otherwise the plan starts at once.
        if (TimerService.isRunning) lifecycleScope.launch {
            terminateServiceDialogCoroutine(this@fabStartCheck) { startPlan() }
        }
        else startPlan()
    }
}
