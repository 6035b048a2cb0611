/*
 * Inserts exercise rows, replacing any stored row that conflicts on a unique key. The DAO uses it
 * for bulk saves where a repeated exercise should overwrite the stored copy.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Exercise;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExerciseInsertOrReplaceAdapter extends EntityInsertionAdapter {
    public ExerciseInsertOrReplaceAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Same columns and placeholder order as the plain insert; only the conflict clause
        // differs, so both bind methods fill the slots identically.
        return "INSERT OR REPLACE INTO `exercise` (`id`,`name`,`workoutId`,`intervalId`,`reps`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        Exercise exercise2 = (Exercise) o;
        // Slots 1 to 4 take the text fields, binding NULL for each missing value; slot 5 takes
        // reps widened to a long.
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
        // reps has no null branch because it is read as a primitive number.
        supportSQLiteStatement.bindLong(5, exercise2.getReps());
    }
}
