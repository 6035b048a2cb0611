package app.category.dao;

import app.db.g0_2;
import app.db.k0_2;

/**
 * statement text for deleteById; the DAO binds its single placeholder
 */
public final class WorkoutDeleteByIdQuery extends k0_2 {
  public WorkoutDeleteByIdQuery(g0_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String query = "delete from workout where id=?";
    return query;
  }
}
