/*
 * Inserts the workout, or updates it if it already exists, through the view model's workout
 * repository.
 */
package app.plan

import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel

internal suspend fun saveWorkoutCoroutine(model: PlaneContainerViewModel, workout: Workout) {
    model.dataRepository.databaseManager.workoutRepository().upsert(workout)
}
