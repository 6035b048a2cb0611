/*
 * Removes every exercise whose intervalId matches the interval's id, first from the in-memory
 * exercises list and then from the database in one deleteAll call.
 */
package app.workout.ui

import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel

internal suspend fun WorkoutFragmentViewModel.deleteIntervalExercises(item: Interval) {
    val exercisesToDelete = exercises.filter { it.intervalId == item.id }
    exercises.removeAll(exercisesToDelete.toSet())
    dataRepository.databaseManager.exerciseDao().deleteAll(exercisesToDelete)
}
