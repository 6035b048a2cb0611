/*
 * Supplies the SQL for a reusable statement that deletes every interval row whose workoutId equals
 * its one bound argument.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByWorkoutIdQuery extends SharedSQLiteStatement {
    public DeleteByWorkoutIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String query = "delete from interval where workoutId=?";
        return query;
    }
}
