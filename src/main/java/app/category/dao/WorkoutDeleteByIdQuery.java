/*
 * Supplies the compiled SQL that deletes workout rows by id. The DAO binds the id, executes the
 * statement, then releases it.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkoutDeleteByIdQuery extends SharedSQLiteStatement {
  public WorkoutDeleteByIdQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String query = "delete from workout where id=?";
    return query;
  }
}
