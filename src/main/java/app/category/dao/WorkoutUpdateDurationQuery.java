/*
 * Supplies the compiled SQL that sets one workout's duration by id, with the duration at position
 * 1 and the id at position 2.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkoutUpdateDurationQuery extends SharedSQLiteStatement {
  public WorkoutUpdateDurationQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String query = "update  workout set duration =? where id=?";
    return query;
  }
}
