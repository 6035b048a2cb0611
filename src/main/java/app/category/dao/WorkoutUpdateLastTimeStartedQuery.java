package app.category.dao;

import app.db.g0_2;
import app.db.k0_2;

/**
 * placeholder 1 is the new time and 2 the workout id; the DAO binds them in that order
 */
public final class WorkoutUpdateLastTimeStartedQuery extends k0_2 {
  public WorkoutUpdateLastTimeStartedQuery(g0_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String query = "update  workout set lastTimeStarted =? where id=?";
    return query;
  }
}
