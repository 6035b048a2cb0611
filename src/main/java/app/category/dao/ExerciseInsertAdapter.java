/*
 * Inserts one exercise row and fails on a key conflict. That failure is what lets the upsertion
 * adapter in the DAO detect an existing row and switch to the update.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Exercise;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExerciseInsertAdapter extends EntityInsertionAdapter {
    public ExerciseInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The placeholder order here fixes the slot numbers used in bind: 1 id, 2 name, 3
        // workoutId, 4 intervalId, 5 reps.
        return "INSERT INTO `exercise` (`id`,`name`,`workoutId`,`intervalId`,`reps`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        Exercise exercise2 = (Exercise) o;
        // Each nullable text field binds NULL instead of a string, so a missing value is stored as
        // SQL NULL.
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
        // reps is bound as a long; the int is widened, so every int value fits.
        supportSQLiteStatement.bindLong(5, exercise2.getReps());
    }
}
