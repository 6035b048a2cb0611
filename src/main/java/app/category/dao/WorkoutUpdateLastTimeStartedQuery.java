/*
 * Supplies the compiled SQL behind updateLastTimeStarted, which binds the new value at position 1
 * and the workout id at position 2.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkoutUpdateLastTimeStartedQuery extends SharedSQLiteStatement {
  public WorkoutUpdateLastTimeStartedQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String query = "update  workout set lastTimeStarted =? where id=?";
    return query;
  }
}
