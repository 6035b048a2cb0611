/*
 * Binds a Workout to INSERT OR REPLACE on the workout table, and the DAO's insertAll writes
 * through it. When a new row conflicts on a unique key, SQLite removes the existing row and
 * inserts the new one, rather than failing or updating in place. bind fills the 27 placeholders in
 * column order, using NULL for absent values and 1 or 0 for booleans, exactly as the plain insert
 * adapter does.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Workout;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class WorkoutUpsertAdapter extends EntityInsertionAdapter {
    public WorkoutUpsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The OR REPLACE clause is the only difference from the plain insert SQL. It means no
        // conflict error ever reaches the caller for a duplicate key.
        return "INSERT OR REPLACE INTO `workout` (`id`,`categoryId`,`planeId`,`name`,`autoName`,`volume`,`displayType`,`preventScreenLock`,`reminder`,`doNotDisturb`,`airPlaneMode`,`vibration`,`mute`,`shortDescription`,`image`,`duration`,`lastTimeStarted`,`finishAlert`,`finishAlertSoundName`,`finishAlertUri`,`actType`,`type`,`executed`,`completed`,`shared`,`edited`,`duplicated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        // The object is cast to Workout, so any other type throws before binding.
        final Workout entity = (Workout) object;
        // id goes to position 1, and each later position follows the column list, so the SQL text
        // and these indexes must change together.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }

        if (entity.getCategoryId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getCategoryId());
        }

        if (entity.getPlaneId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getPlaneId());
        }

        if (entity.getName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getName());
        }

        if (entity.getAutoName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getAutoName());
        }

        statement.bindLong(6, entity.getVolume());

        statement.bindLong(7, entity.getDisplayType());

        // Each boolean flag is written as 1 for true and 0 for false.
        final int _tmp;
        _tmp = (entity.getPreventScreenLock()) ? 1 : 0;
        statement.bindLong(8, _tmp);

        final int _tmp_1;
        _tmp_1 = (entity.getReminder()) ? 1 : 0;
        statement.bindLong(9, _tmp_1);

        final int _tmp_2;
        _tmp_2 = (entity.getDoNotDisturb()) ? 1 : 0;
        statement.bindLong(10, _tmp_2);

        final int _tmp_3;
        _tmp_3 = (entity.getAirPlaneMode()) ? 1 : 0;
        statement.bindLong(11, _tmp_3);

        final int _tmp_4;
        _tmp_4 = (entity.getVibration()) ? 1 : 0;
        statement.bindLong(12, _tmp_4);

        final int _tmp_5;
        _tmp_5 = (entity.getMute()) ? 1 : 0;
        statement.bindLong(13, _tmp_5);

        if (entity.getShortDescription() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getShortDescription());
        }

        if (entity.getImage() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getImage());
        }

        statement.bindLong(16, entity.getDuration());

        statement.bindLong(17, entity.getLastTimeStarted());

        // finishAlert keeps its three states: NULL, 1 or 0.
        final Integer _tmp_6;
        if (entity.getFinishAlert() == null) {
            _tmp_6 = null;
        } else {
            _tmp_6 = ((entity.getFinishAlert()) ? 1 : 0);
        }
        if (_tmp_6 == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, _tmp_6);
        }

        if (entity.getFinishAlertSoundName() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getFinishAlertSoundName());
        }

        if (entity.getFinishAlertUri() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.getFinishAlertUri());
        }

        // Each nullable Integer binds NULL when absent and the number otherwise, covering
        // positions 21 through 27.
        if (entity.getActType() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, entity.getActType());
        }

        if (entity.getType() == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, entity.getType());
        }

        if (entity.getExecuted() == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, entity.getExecuted());
        }

        if (entity.getCompleted() == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, entity.getCompleted());
        }

        if (entity.getShared() == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, entity.getShared());
        }

        if (entity.getEdited() == null) {
            statement.bindNull(26);
        } else {
            statement.bindLong(26, entity.getEdited());
        }

        if (entity.getDuplicated() == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, entity.getDuplicated());
        }
    }
}
