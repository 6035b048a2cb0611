/*
 * Maps an Instruction onto the four placeholders of a plain INSERT, which Room's insertion adapter
 * binds and executes for each entity; the DAO uses it as the insert half of the upsert pair.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Instruction;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InstructionInsertAdapter extends EntityInsertionAdapter {
    @Override // db.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Instruction value = (Instruction) entity;
        // Slot numbers follow the column order in createQuery: id 1, text 2, type 3, planeId 4,
        // and each null string binds NULL.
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
        // type has no null branch and is widened to long because bindLong takes a long.
        statement.bindLong(3, (long) value.getType());
        if (value.getPlaneId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getPlaneId());
        }
    }

    public InstructionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // db.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT INTO `instruction` (`id`,`text`,`type`,`planeId`) VALUES (?,?,?,?)";
    }
}
