/*
 * Writes a list of exercises through the DAO's insertOrReplaceAll, and writes nothing when the
 * list is null.
 */
package app.workout.ui

import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel

suspend fun saveExerciseListCoroutine(list: List<Exercise>?, vm: WorkoutFragmentViewModel) {
    if (list == null) return
    vm.dataRepository.databaseManager.exerciseDao().insertOrReplaceAll(list)
}
