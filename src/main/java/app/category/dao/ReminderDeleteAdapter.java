/*
 * Binds a reminder's id into a delete-by-id statement, which Room's deletion adapter runs for each
 * entity passed to handle.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Reminder;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ReminderDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // db.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Reminder value = (Reminder) entity;
        // A null id binds NULL, and `id` = NULL is never true, so no reminder is removed.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
    }

    public ReminderDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // db.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `reminder` WHERE `id` = ?";
    }
}
