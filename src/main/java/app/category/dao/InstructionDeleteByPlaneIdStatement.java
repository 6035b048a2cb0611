package app.category.dao;

import app.db.Callbacks;
import db.SharedSQLiteStatement;

public final class InstructionDeleteByPlaneIdStatement extends SharedSQLiteStatement {
    public InstructionDeleteByPlaneIdStatement(Callbacks database) {
        super(database);
    }

    @Override // db.SharedSQLiteStatement
    public final String createQuery() {
        // One placeholder, bound by deleteByPlane. A NULL binding matches no row.
        return "delete from instruction where planeId=?";
    }
}
