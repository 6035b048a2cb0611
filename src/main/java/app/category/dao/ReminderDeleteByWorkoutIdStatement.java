package app.category.dao;

import app.db.Callbacks;
import db.SharedSQLiteStatement;

public final class ReminderDeleteByWorkoutIdStatement extends SharedSQLiteStatement {
    public ReminderDeleteByWorkoutIdStatement(Callbacks database) {
        super(database);
    }

    @Override // db.SharedSQLiteStatement
    public final String createQuery() {
        // One placeholder, bound by deleteByWorkoutId. A NULL binding matches no row.
        return "delete from reminder where workoutId=?";
    }
}
