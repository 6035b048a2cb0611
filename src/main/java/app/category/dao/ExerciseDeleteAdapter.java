/*
 * Deletes one exercise row matched by its id. Room's deletion adapter compiles the SQL from
 * createQuery and calls bind once per entity before running it.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Exercise;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExerciseDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ExerciseDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `exercise` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        Exercise exercise = (Exercise) o;
        // A null id binds NULL, and `id = NULL` matches no row, so deleting such an exercise is a
        // no-op.
        if (exercise.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, exercise.getId());
        }
    }
}
