package app.category.dao;

import app.db.g0_2;
import app.db.k0_2;

/**
 * same shape as the lastTimeStarted update: the value at 1 and the id at 2
 */
public final class WorkoutUpdateDurationQuery extends k0_2 {
  public WorkoutUpdateDurationQuery(g0_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String query = "update  workout set duration =? where id=?";
    return query;
  }
}
