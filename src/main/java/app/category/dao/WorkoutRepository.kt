package app.category.dao

import co.garnobex.aion.model.databaseEntity.Workout

/**
 * The `workout` table, implemented by WorkoutDaoImpl.
 */
interface WorkoutRepository {
    /** Names containing "Workout" of the workouts outside any plan. */
    suspend fun getWorkoutNames(): List<String>

    suspend fun deleteByPlaneId(id: String?)

    suspend fun deleteById(id: String?)

    suspend fun updateLastTimeStarted(lastTimeStarted: Long, id: String?)

    /** Inserts each workout, or updates the row with its id. */
    suspend fun upsertAll(workout: List<Workout>)

    /** The id back when the workout exists, else null. */
    suspend fun getWorkoutId(workoutId: String?): String?

    suspend fun getWorkout(id: String?): Workout?

    suspend fun getWorkoutsByPlaneId(planeId: String?): List<Workout>

    /** Inserts the workout, or updates the row with its id. */
    suspend fun upsert(workout: Workout)

    /** Inserts each workout, replacing a row with the same id. */
    suspend fun insertAll(workout: List<Workout>)

    suspend fun getWorkoutsByCategoryId(categoryId: Long): MutableList<Workout>

    /** The workout's total time; 0 for a workout without intervals, null for an unknown id. */
    suspend fun getDuration(workoutId: String?): Long?

    /** The last started workouts with a duration, newest first, at most limit of them. */
    suspend fun getRecentlyStarted(limit: Int): List<Workout>
}
