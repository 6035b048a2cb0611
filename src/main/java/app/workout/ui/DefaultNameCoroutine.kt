/*
 * Sets the view model's title to "Workout " followed by one more than the largest number found
 * among existing workout names.
 */
package app.workout.ui

import app.util.AppUtils
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel

/**
 * Coroutine to load the default workout name.
 * @param viewModel view model
 */
suspend fun loadDefaultName(viewModel: WorkoutFragmentViewModel) {
    var highestNumber = 0

    viewModel.dataRepository.databaseManager.workoutRepository().getWorkoutNames().forEach {
        // Every digit in a name is joined, so "Leg 3 day 4" yields 34 and the title becomes
        // "Workout 35".
        val filtered = it.filter { element -> Character.isDigit(element) }
        if (AppUtils.isNumeric(filtered) && filtered.toInt() > highestNumber) {
            highestNumber = filtered.toInt()
        }
    }
    viewModel.title.value = "Workout " + (highestNumber + 1)
}
