package app.workout.ui

import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import kotlinx.coroutines.launch

internal suspend fun WorkoutFragment.openAddExerciseDialog() {
    // This throws if the workout has no categoryId.
    val category = viewModel.getWorkoutCategory(viewModel.getWorkout().categoryId!!)
    val type = ItemType.find(category.defineType)
    val actType = ActType.find(
        viewModel.getWorkout().copy().actType
    )
    getDialogHelper().addExercise(
        exerciseId = 1,
        intervalId = 1,
        actType = actType,
        itemType = type,
        anyUpdateCallback = {
            refreshAfterDialog()
        }, doneAction = {
            if (TimerService.isRunning) {
                // While the timer service runs, the UI reset goes to startTimerServiceAction as a
                // callback instead of running directly.
                val onStopped: () -> Unit = { lifecycleScope.launch { resetTimerUi() } }
                lifecycleScope.launch { startTimerServiceAction(onStopped) }
            } else {
                lifecycleScope.launch { resetTimerUi() }
            }
            tooltipHandle?.apply { setCancelable(true) }
            showcaseJob?.cancel(null)
        }
    )
}
