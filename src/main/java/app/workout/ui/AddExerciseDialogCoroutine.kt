/*
 * Starts adding an exercise to the current workout. The workout's category decides the item type,
 * and the workout's act type is passed along to payEngine.addExercise. Its callbacks reopen the
 * pay screen on any update and start the workout run once adding is done.
 */
package app.workout.ui

import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import kotlinx.coroutines.launch

internal suspend fun WorkoutFragment.openAddExerciseDialog() {
    // categoryId must be set, because a null value throws NullPointerException here.
    val category = viewModel.getWorkoutCategory(viewModel.workout.categoryId!!)
    val type = ItemType.find(category.defineType)
    val actType = ActType.find(
        viewModel.workout.copy().actType
    )
    payEngine.addExercise(
        exerciseId = 1,
        intervalId = 1,
        actType = actType,
        itemType = type,
        anyUpdateCallback = {
            openPayScreen()
        }, doneAction = {
            if (TimerService.isRunning) {
                // While the timer service is running, the run starts only from onStopped, after
                // the terminate dialog has been shown.
                val onStopped: () -> Unit = { lifecycleScope.launch { runWorkoutCoroutine(this@openAddExerciseDialog) } }
                lifecycleScope.launch { showTerminateServiceDialog(this@openAddExerciseDialog, onStopped) }
            } else {
                lifecycleScope.launch { runWorkoutCoroutine(this@openAddExerciseDialog) }
            }
            tooltipHandle?.apply { dismiss(true) }
            showcaseJob?.cancel(null)
        }
    )
}
