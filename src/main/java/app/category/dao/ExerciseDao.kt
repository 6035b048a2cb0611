package app.category.dao

import co.garnobex.aion.model.databaseEntity.Exercise

/**
 * The `exercise` table, implemented by ExerciseDaoImpl.
 */
interface ExerciseDao {
    suspend fun getByWorkoutId(workoutId: String?): List<Exercise>

    suspend fun deleteAll(exercises: List<Exercise>)

    suspend fun insertOrReplaceAll(exercises: List<Exercise>)

    suspend fun deleteByWorkoutId(workoutId: String?)

    suspend fun delete(exercise: Exercise)

    /** Inserts the exercise, or updates the row with its id. */
    suspend fun update(exercise: Exercise)
}
