/*
 * Holds the parameterised UPDATE that sets targetWorkoutId, the first placeholder, on the plan row
 * whose id is the second placeholder.
 */
package app.category.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UpdateTargetWorkoutIdStatement extends SharedSQLiteStatement {
    public UpdateTargetWorkoutIdStatement(RoomDatabase database) {
        super(database);


    }

    @Override
    public final String createQuery() {
        return "update  `plan` set targetWorkoutId =? where id=?";
    }
}
