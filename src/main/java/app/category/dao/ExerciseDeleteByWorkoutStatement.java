/*
 * Holds the reusable SQL that removes every exercise of one workout; callers acquire it, bind the
 * workout id to its only placeholder, then release it.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExerciseDeleteByWorkoutStatement extends SharedSQLiteStatement {
    public ExerciseDeleteByWorkoutStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from exercise where workoutId=?";
    }
}
