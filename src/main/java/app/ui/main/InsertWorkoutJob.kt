/*
 * Saves a workout through the workout repository's upsert, called from a coroutine since the call
 * suspends.
 */
package app.ui.main

import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel

class InsertWorkoutJob(val viewModel: MainFragmentViewModel, val workout: Workout) {

    suspend fun insert() {
        viewModel.dataRepository.databaseManager.workoutRepository().upsert(workout)
    }
}
