package app.category.dao;

import app.db.Callbacks;
import db.SharedSQLiteStatement;

public final class ReminderDeleteByPlaneIdStatement extends SharedSQLiteStatement {
    public ReminderDeleteByPlaneIdStatement(Callbacks database) {
        super(database);
    }

    @Override // db.SharedSQLiteStatement
    public final String createQuery() {
        // One placeholder, bound by deleteByPlaneId. A NULL binding matches no row.
        return "delete from reminder where planeId=?";
    }
}
