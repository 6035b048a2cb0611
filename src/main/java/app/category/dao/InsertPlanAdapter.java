/*
 * Turns a Plan object into the 28 positional parameters of a plain INSERT into the plan table.
 * Room's EntityInsertionAdapter compiles the SQL from createQuery and calls bind once per entity,
 * so the index of every bound value must match the column list in createQuery exactly. Non-null
 * flags are written as 1 or 0, nullable flags as NULL, 1 or 0, and absent strings or numbers as
 * SQL NULL. The INSERT has no conflict clause, so a row whose key already exists makes it fail,
 * and PlanDao's upsert adapter relies on that failure to switch to an update.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Plan;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * In PlanDao this serves as the insert half of the EntityUpsertionAdapter.
 */
public final class InsertPlanAdapter extends EntityInsertionAdapter {

    /**
     * Passes the database to the base class, which compiles createQuery's SQL against it.
     */
    public InsertPlanAdapter(RoomDatabase __db) {
        super(__db);
    }


    @Override
    public final String createQuery() {
        // Placeholders 1 to 28 follow this column order; adding or reordering a column means
        // changing the matching bind index and the UPDATE adapter's positions too.
        return "INSERT INTO `plan` (`id`,`categoryId`,`name`,`targetWorkoutId`,`volume`,`keyword`,`displayType`,`preventScreenLock`,`reminder`,`doNotDisturb`,`airPlaneMode`,`vibration`,`mute`,`lastTimeStarted`,`shortDescription`,`image`,`level`,`finishAlert`,`finishAlertSoundName`,`finishAlertUri`,`autoNumbering`,`actType`,`type`,`executed`,`completed`,`shared`,`edited`,`duplicated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }


    /**
     * Takes an Object and casts it, so anything other than a Plan throws ClassCastException before
     * any value is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        Plan entity = (Plan) value;
        // Nullable text columns: a null getter result is bound as SQL NULL instead of being passed
        // to bindString, which rejects null.
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getId());
        }
        if (entity.getCategoryId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, entity.getCategoryId());
        }
        if (entity.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getName());
        }
        if (entity.getTargetWorkoutId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getTargetWorkoutId());
        }
        // Volume, display type, last start time and level are bound with no null branch, so they
        // always reach the statement as numbers.
        stmt.bindLong(5, entity.getVolume());
        if (entity.getKeyword() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getKeyword());
        }
        stmt.bindLong(7, entity.getDisplayType());
        final int _preventScreenLockValue;
        // SQLite has no boolean type, so each non-null flag is stored as an integer;
        // preventScreenLock true is bound as 1 and false as 0.
        _preventScreenLockValue = entity.getPreventScreenLock() ? 1 : 0;
        stmt.bindLong(8, _preventScreenLockValue);
        final int _reminderValue;
        _reminderValue = entity.getReminder() ? 1 : 0;
        stmt.bindLong(9, _reminderValue);
        final int _doNotDisturbValue;
        _doNotDisturbValue = entity.getDoNotDisturb() ? 1 : 0;
        stmt.bindLong(10, _doNotDisturbValue);
        final int _airPlaneModeValue;
        _airPlaneModeValue = entity.getAirPlaneMode() ? 1 : 0;
        stmt.bindLong(11, _airPlaneModeValue);
        final int _vibrationValue;
        _vibrationValue = entity.getVibration() ? 1 : 0;
        stmt.bindLong(12, _vibrationValue);
        final int _muteValue;
        _muteValue = entity.getMute() ? 1 : 0;
        stmt.bindLong(13, _muteValue);
        stmt.bindLong(14, entity.getLastTimeStarted());
        if (entity.getShortDescription() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, entity.getShortDescription());
        }
        if (entity.getImage() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, entity.getImage());
        }
        stmt.bindLong(17, entity.getLevel());
        final Integer _finishAlertValue;
        // Nullable flags keep three states: null becomes NULL, true becomes 1 and false becomes 0,
        // so PlanDao's isNull check on read can tell null apart from false.
        if (entity.getFinishAlert() == null) {
            _finishAlertValue = null;
        } else {
            _finishAlertValue = entity.getFinishAlert() ? 1 : 0;
        }
        if (_finishAlertValue == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindLong(18, _finishAlertValue);
        }
        if (entity.getFinishAlertSoundName() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, entity.getFinishAlertSoundName());
        }
        if (entity.getFinishAlertUri() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, entity.getFinishAlertUri());
        }
        final Integer _autoNumberingValue;
        if (entity.getAutoNumbering() == null) {
            _autoNumberingValue = null;
        } else {
            _autoNumberingValue = entity.getAutoNumbering() ? 1 : 0;
        }
        if (_autoNumberingValue == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindLong(21, _autoNumberingValue);
        }
        // Nullable integer columns from actType onward are widened to long for bindLong, with null
        // stored as NULL.
        if (entity.getActType() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindLong(22, entity.getActType());
        }
        if (entity.getType() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindLong(23, entity.getType());
        }
        if (entity.getExecuted() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindLong(24, entity.getExecuted());
        }
        if (entity.getCompleted() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindLong(25, entity.getCompleted());
        }
        if (entity.getShared() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindLong(26, entity.getShared());
        }
        if (entity.getEdited() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindLong(27, entity.getEdited());
        }
        // Position 28 is the last placeholder, so after this line every column in the INSERT has a
        // value.
        if (entity.getDuplicated() == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindLong(28, entity.getDuplicated());
        }
    }
}
