package app.category.dao;

import app.db.Callbacks;

import app.db.k0_2;

public final class UpdateTargetWorkoutIdStatement extends k0_2 {
    public UpdateTargetWorkoutIdStatement(Callbacks database) {
        super(database);


    }

    /**
     * Placeholder 1 is the new targetWorkoutId, placeholder 2 the plan id.
     */
    @Override
    public final String c() {
        return "update  `plan` set targetWorkoutId =? where id=?";
    }
}
