/*
 * Holds the parameterised UPDATE that sets lastTimeStarted, the first placeholder, on the plan row
 * whose id is the second placeholder.
 */
package app.category.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UpdateLastTimeStartedStatement extends SharedSQLiteStatement {
    public UpdateLastTimeStartedStatement(RoomDatabase database) {
        super(database);
    }


    @Override
    public final String createQuery() {
        return "update  `plan` set lastTimeStarted =? where id=?";
    }
}
