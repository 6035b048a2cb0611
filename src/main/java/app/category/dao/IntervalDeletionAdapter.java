/*
 * Builds the statement that removes one interval row by id, binding only the entity's id.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import co.garnobex.aion.model.databaseEntity.Interval;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class IntervalDeletionAdapter extends EntityDeletionOrUpdateAdapter<Interval> {
    public IntervalDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `interval` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Interval value) {
        // A null id binds NULL, and id = NULL never matches, so nothing is deleted.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }
}
