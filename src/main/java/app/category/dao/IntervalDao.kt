package app.category.dao

import co.garnobex.aion.model.databaseEntity.Interval

/**
 * The `interval` table, implemented by IntervalDaoImpl.
 */
interface IntervalDao {
    suspend fun deleteIntervals(intervals: List<Interval>)

    suspend fun deleteIntervalsByWorkoutId(workoutId: String?)

    /** Inserts each interval, replacing a row with the same id. */
    suspend fun insertIntervals(intervals: List<Interval>)

    suspend fun deleteInterval(interval: Interval)

    /** Inserts the interval, replacing a row with the same id. */
    suspend fun insertInterval(interval: Interval)

    suspend fun getIntervalsByWorkoutId(workoutId: String?): List<Interval>

    /** The workout's intervals of the type that have no parent. */
    suspend fun getTopLevelIntervals(workoutId: String?, type: String?): List<Interval>

    /** The intervals under parentId (as parent or grandparent) whose type is not the given one. */
    suspend fun getChildIntervals(parentId: String?, type: String?): List<Interval>
}
