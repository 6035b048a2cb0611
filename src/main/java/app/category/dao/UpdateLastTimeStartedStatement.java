package app.category.dao;

import app.db.Callbacks;

import app.db.k0_2;

public final class UpdateLastTimeStartedStatement extends k0_2 {
    public UpdateLastTimeStartedStatement(Callbacks database) {
        super(database);
    }


    /**
     * Placeholder 1 is the new lastTimeStarted, placeholder 2 the plan id.
     */
    @Override
    public final String c() {
        return "update  `plan` set lastTimeStarted =? where id=?";
    }
}
