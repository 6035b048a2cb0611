package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Exercise;

import app.db.Callbacks;
import app.db.EntityDeletionAdapter;

import sqlite.SqlStatement;

public final class ExerciseDeleteAdapter extends EntityDeletionAdapter {
    public ExerciseDeleteAdapter(Callbacks roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `exercise` WHERE `id` = ?";
    }

    /**
     * Only the id is bound; the other fields are ignored. A null id binds NULL, which matches no
     * row, so nothing is deleted.
     */
    @Override
    public final void bind(SqlStatement supportSQLiteStatement, Object o) {
        Exercise exercise = (Exercise) o;
        if (exercise.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, exercise.getId());
        }
    }
}
