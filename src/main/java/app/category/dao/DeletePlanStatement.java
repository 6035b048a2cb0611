/*
 * Holds the parameterised SQL that deletes the plan row whose id equals its single bound value.
 */
package app.category.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeletePlanStatement extends SharedSQLiteStatement {
    public DeletePlanStatement(RoomDatabase database) {
        super(database);
    }


    @Override
    public final String createQuery() {
        return "delete from `plan` where id=?";
    }
}
