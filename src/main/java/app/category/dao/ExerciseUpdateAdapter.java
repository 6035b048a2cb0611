/*
 * Overwrites every column of the exercise row whose id matches the entity's own id. It is the
 * second half of the upsertion adapter and runs only after the plain insert hits a key conflict.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Exercise;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExerciseUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ExerciseUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Six placeholders: slots 1 to 5 set the columns and slot 6 selects the row, so id is
        // rewritten with its own value.
        return "UPDATE `exercise` SET `id` = ?,`name` = ?,`workoutId` = ?,`intervalId` = ?,`reps` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        Exercise exercise2 = (Exercise) o;
        // Slots 1 to 5 are filled exactly as in the insert adapters, with NULL standing in for
        // each missing text field.
        if (exercise2.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, exercise2.getId());
        }
        if (exercise2.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, exercise2.getName());
        }
        if (exercise2.getWorkoutId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, exercise2.getWorkoutId());
        }
        if (exercise2.getIntervalId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, exercise2.getIntervalId());
        }
        supportSQLiteStatement.bindLong(5, exercise2.getReps());
        // The id is bound a second time for the WHERE clause. A null id binds NULL there, which
        // matches no row, so the update changes nothing.
        if (exercise2.getId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, exercise2.getId());
        }
    }
}
