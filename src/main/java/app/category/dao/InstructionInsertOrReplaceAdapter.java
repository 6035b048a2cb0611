/*
 * Binds an Instruction in the same way as the plain insert adapter but for INSERT OR REPLACE, so
 * storing a row whose id already exists replaces that row instead of failing.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Instruction;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InstructionInsertOrReplaceAdapter extends EntityInsertionAdapter {
    @Override // db.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Instruction value = (Instruction) entity;
        // Slot order must match the column list in createQuery: id, text, type, then planeId.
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
    }

    public InstructionInsertOrReplaceAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // db.EntityInsertionAdapter
    public final String createQuery() {
        // REPLACE removes the conflicting row before inserting, so the new row holds only what is
        // bound here, and all four columns are written.
        return "INSERT OR REPLACE INTO `instruction` (`id`,`text`,`type`,`planeId`) VALUES (?,?,?,?)";
    }
}
