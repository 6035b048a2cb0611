package app.category.dao

import co.garnobex.aion.model.databaseEntity.Reminder

/**
 * The `reminder` table, implemented by ReminderDaoImpl.
 */
interface ReminderDao {
    suspend fun getByWorkoutId(workoutId: String?): Reminder?

    suspend fun getByPlaneId(planeId: String?): Reminder?

    suspend fun deleteByPlaneId(planeId: String?)

    suspend fun deleteByWorkoutId(workoutId: String?)

    /** Inserts the reminder, or updates the row with its id. */
    suspend fun update(reminder: Reminder)

    suspend fun delete(reminder: Reminder)
}
