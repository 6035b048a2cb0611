/*
 * Supplies the compiled SQL that deletes workout rows by planeId. The DAO binds, executes and
 * releases it inside a transaction.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkoutDeleteByPlaneQuery extends SharedSQLiteStatement {
  public WorkoutDeleteByPlaneQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String query = "delete from workout where planeId=?";
    return query;
  }
}
