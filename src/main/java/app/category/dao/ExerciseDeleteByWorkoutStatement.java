package app.category.dao;

import app.db.Callbacks;
import app.db.SharedSqlStatement;

public final class ExerciseDeleteByWorkoutStatement extends SharedSqlStatement {
    public ExerciseDeleteByWorkoutStatement(Callbacks roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The caller binds index 1; a NULL workoutId matches no rows.
        return "delete from exercise where workoutId=?";
    }
}
