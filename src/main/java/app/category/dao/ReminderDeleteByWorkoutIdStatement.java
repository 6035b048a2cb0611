/*
 * Supplies the SQL for a reusable statement that removes every reminder with one workoutId;
 * callers bind slot 1 and release it afterwards.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ReminderDeleteByWorkoutIdStatement extends SharedSQLiteStatement {
    public ReminderDeleteByWorkoutIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override // db.SharedSQLiteStatement
    public final String createQuery() {
        return "delete from reminder where workoutId=?";
    }
}
