/*
 * Supplies the SQL for a reusable statement that deletes every instruction with one planeId;
 * callers bind slot 1 and release the statement after use.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class InstructionDeleteByPlaneIdStatement extends SharedSQLiteStatement {
    public InstructionDeleteByPlaneIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override // db.SharedSQLiteStatement
    public final String createQuery() {
        return "delete from instruction where planeId=?";
    }
}
