/*
 * Binds an Instruction into an UPDATE that rewrites every column of the row matched by id; the
 * upsert adapter runs it when the insert half hits a unique conflict.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Instruction;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InstructionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // db.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Instruction value = (Instruction) entity;
        // Slots 1 to 4 fill the SET list in column order.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
        if (value.getText() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getText());
        }
        statement.bindLong(3, (long) value.getType());
        if (value.getPlaneId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getPlaneId());
        }
        // Slot 5 is the WHERE id and is bound from the same getter as slot 1. For id "a" the
        // statement reads SET `id` = 'a' … WHERE `id` = 'a', so the key stays unchanged, and a
        // null id updates no row.
        if (value.getId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getId());
        }
    }

    public InstructionUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // db.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "UPDATE `instruction` SET `id` = ?,`text` = ?,`type` = ?,`planeId` = ? WHERE `id` = ?";
    }
}
