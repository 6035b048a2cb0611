package app.category.dao;

import app.db.Callbacks;

import app.db.k0_2;

public final class DeletePlanStatement extends k0_2 {
    public DeletePlanStatement(Callbacks database) {
        super(database);
    }


    /**
     * SQL run by deletePlanById; placeholder 1 takes the plan id.
     */
    @Override
    public final String c() {
        return "delete from `plan` where id=?";
    }
}
