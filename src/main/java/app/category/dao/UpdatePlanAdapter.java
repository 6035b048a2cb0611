package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Plan;

import app.db.Callbacks;

import app.db.l_2;

/**
 * Binds a Plan into the UPDATE below and matches the row by the plan's id.
 */
public final class UpdatePlanAdapter extends l_2 {

    public UpdatePlanAdapter(Callbacks __db) {
        super(__db);
    }


    /**
     * SET covers all 28 columns, id included, and the WHERE id is placeholder 29. Both take their
     * value from getId, so the id is rewritten with its own value and never changes here.
     */
    @Override
    public final String c() {
        return "UPDATE `plan` SET `id` = ?,`categoryId` = ?,`name` = ?,`targetWorkoutId` = ?,`volume` = ?,`keyword` = ?,`displayType` = ?,`preventScreenLock` = ?,`reminder` = ?,`doNotDisturb` = ?,`airPlaneMode` = ?,`vibration` = ?,`mute` = ?,`lastTimeStarted` = ?,`shortDescription` = ?,`image` = ?,`level` = ?,`finishAlert` = ?,`finishAlertSoundName` = ?,`finishAlertUri` = ?,`autoNumbering` = ?,`actType` = ?,`type` = ?,`executed` = ?,`completed` = ?,`shared` = ?,`edited` = ?,`duplicated` = ? WHERE `id` = ?";
    }


    @Override
    public final void e(k1.g_2 stmt, Object value) {
        // The cast throws ClassCastException if value is not a Plan.
        Plan entity = (Plan) value;
        if (entity.getId() == null) {
            stmt.G(1);
        } else {
            stmt.r(1, entity.getId());
        }
        if (entity.getCategoryId() == null) {
            stmt.G(2);
        } else {
            stmt.d0(2, entity.getCategoryId());
        }
        if (entity.getName() == null) {
            stmt.G(3);
        } else {
            stmt.r(3, entity.getName());
        }
        if (entity.getTargetWorkoutId() == null) {
            stmt.G(4);
        } else {
            stmt.r(4, entity.getTargetWorkoutId());
        }
        // Indices 1 to 28 follow the same layout as InsertPlanAdapter, so a change to one must be
        // mirrored in the other.
        stmt.d0(5, entity.getVolume());
        if (entity.getKeyword() == null) {
            stmt.G(6);
        } else {
            stmt.r(6, entity.getKeyword());
        }
        stmt.d0(7, entity.getDisplayType());
        // Plain booleans are stored as 1 or 0.
        final int _preventScreenLockValue;
        _preventScreenLockValue = entity.getPreventScreenLock() ? 1 : 0;
        stmt.d0(8, _preventScreenLockValue);
        final int _reminderValue;
        _reminderValue = entity.getReminder() ? 1 : 0;
        stmt.d0(9, _reminderValue);
        final int _doNotDisturbValue;
        _doNotDisturbValue = entity.getDoNotDisturb() ? 1 : 0;
        stmt.d0(10, _doNotDisturbValue);
        final int _airPlaneModeValue;
        _airPlaneModeValue = entity.getAirPlaneMode() ? 1 : 0;
        stmt.d0(11, _airPlaneModeValue);
        final int _vibrationValue;
        _vibrationValue = entity.getVibration() ? 1 : 0;
        stmt.d0(12, _vibrationValue);
        final int _muteValue;
        _muteValue = entity.getMute() ? 1 : 0;
        stmt.d0(13, _muteValue);
        stmt.d0(14, entity.getLastTimeStarted());
        if (entity.getShortDescription() == null) {
            stmt.G(15);
        } else {
            stmt.r(15, entity.getShortDescription());
        }
        if (entity.getImage() == null) {
            stmt.G(16);
        } else {
            stmt.r(16, entity.getImage());
        }
        stmt.d0(17, entity.getLevel());
        // A nullable Boolean becomes NULL, 1 or 0, which keeps the unset state apart from false
        // for the reads in PlanDao.
        final Integer _finishAlertValue;
        if (entity.getFinishAlert() == null) {
            _finishAlertValue = null;
        } else {
            _finishAlertValue = entity.getFinishAlert() ? 1 : 0;
        }
        if (_finishAlertValue == null) {
            stmt.G(18);
        } else {
            stmt.d0(18, _finishAlertValue);
        }
        if (entity.getFinishAlertSoundName() == null) {
            stmt.G(19);
        } else {
            stmt.r(19, entity.getFinishAlertSoundName());
        }
        if (entity.getFinishAlertUri() == null) {
            stmt.G(20);
        } else {
            stmt.r(20, entity.getFinishAlertUri());
        }
        final Integer _autoNumberingValue;
        if (entity.getAutoNumbering() == null) {
            _autoNumberingValue = null;
        } else {
            _autoNumberingValue = entity.getAutoNumbering() ? 1 : 0;
        }
        if (_autoNumberingValue == null) {
            stmt.G(21);
        } else {
            stmt.d0(21, _autoNumberingValue);
        }
        // Nullable Integer fields are written as NULL when unset, not as 0.
        if (entity.getActType() == null) {
            stmt.G(22);
        } else {
            stmt.d0(22, entity.getActType());
        }
        if (entity.getType() == null) {
            stmt.G(23);
        } else {
            stmt.d0(23, entity.getType());
        }
        if (entity.getExecuted() == null) {
            stmt.G(24);
        } else {
            stmt.d0(24, entity.getExecuted());
        }
        if (entity.getCompleted() == null) {
            stmt.G(25);
        } else {
            stmt.d0(25, entity.getCompleted());
        }
        if (entity.getShared() == null) {
            stmt.G(26);
        } else {
            stmt.d0(26, entity.getShared());
        }
        if (entity.getEdited() == null) {
            stmt.G(27);
        } else {
            stmt.d0(27, entity.getEdited());
        }
        if (entity.getDuplicated() == null) {
            stmt.G(28);
        } else {
            stmt.d0(28, entity.getDuplicated());
        }
        // Placeholder 29 belongs to the WHERE clause and must stay last. A null id binds NULL,
        // which `id` = ? never matches, so no row is updated.
        if (entity.getId() == null) {
            stmt.G(29);
        } else {
            stmt.r(29, entity.getId());
        }
    }
}
