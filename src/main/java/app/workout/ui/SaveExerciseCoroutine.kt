/*
 * Persists one existing exercise by passing it to the exercise DAO's update call.
 */
package app.workout.ui

import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel

suspend fun saveExerciseCoroutine(vm: WorkoutFragmentViewModel, exercise: Exercise) {
    vm.dataRepository.databaseManager.exerciseDao().update(exercise)
}
