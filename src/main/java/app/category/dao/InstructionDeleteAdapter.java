/*
 * Binds an instruction's id into a delete-by-id statement, which Room's deletion adapter runs once
 * for each entity passed to handle.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Instruction;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InstructionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // db.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Instruction value = (Instruction) entity;
        // A null id binds NULL, and `id` = NULL matches no row, so nothing is deleted and no error
        // is raised.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
    }

    public InstructionDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // db.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `instruction` WHERE `id` = ?";
    }
}
