package app.category.dao;

import app.db.Callbacks;
import db.EntityDeletionAdapter;
import co.garnobex.aion.model.databaseEntity.Interval;
import sqlite.SupportSQLiteStatement;

public final class IntervalDeletionAdapter extends EntityDeletionAdapter<Interval> {
    public IntervalDeletionAdapter(Callbacks database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Rows are matched by id alone, so a null id deletes nothing.
        return "DELETE FROM `interval` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Interval value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }
}
