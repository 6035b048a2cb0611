/*
 * Writes an Interval into the interval table as one row of thirty-two columns using INSERT OR
 * REPLACE. Room compiles the SQL from createQuery and calls bind once per entity, filling the
 * placeholders by position from the Interval's getters. Text columns and the nullable
 * tenSecondsRemainedTime bind NULL when the getter returns null; booleans are written as 1 or 0,
 * which the readers decode with != 0.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import co.garnobex.aion.model.databaseEntity.Interval;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert helper used by the DAO for both the single and the list insert methods.
 */
public final class IntervalInsertionAdapter extends EntityInsertionAdapter<Interval> {
    public IntervalInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Each column in the list has its own placeholder, and bind fills them by position, so
        // placeholder n must stay the nth column; OR REPLACE makes a row that clashes with an
        // existing one on a uniqueness constraint replace it instead of failing.
        return "INSERT OR REPLACE INTO `interval` (`id`,`workoutId`,`parentId`,`grandParentId`,`name`,`duration`,`repsAlert`,`repsAlertSoundName`,`repsAlertSoundUri`,`color`,`repeat`,`type`,`autoStart`,`startAlert`,`startAlertType`,`startAlertSoundName`,`startAlertSoundUri`,`midAlert`,`midAlertSoundName`,`midAlertSoundUri`,`periodicAlert`,`periodicAlertEnabled`,`periodicAlertSoundName`,`periodicAlertSoundUri`,`tenSecondsRemained`,`tenSecondsRemainedSoundName`,`tenSecondsRemainedSoundUri`,`tenSecondsRemainedTime`,`finishingAlert`,`finishingAlertSoundName`,`finishingAlertSoundUri`,`ignoreLast`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Interval value) {
        // Nullable text values bind NULL explicitly instead of passing null to bindString.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getWorkoutId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getWorkoutId());
        }
        if (value.getParentId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getParentId());
        }
        if (value.getGrandParentId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getGrandParentId());
        }
        if (value.getName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getName());
        }
        // duration is a primitive, bound directly with no null branch.
        stmt.bindLong(6, value.getDuration());
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp = value.getRepsAlert() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getRepsAlertSoundName() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getRepsAlertSoundName());
        }
        if (value.getRepsAlertSoundUri() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getRepsAlertSoundUri());
        }
        if (value.getColor() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getColor());
        }
        // repeat and startAlertType are ints widened to long for bindLong.
        stmt.bindLong(11, value.getRepeat());
        if (value.getType() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getType());
        }
        final int _tmp_1;
        _tmp_1 = value.getAutoStart() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getStartAlert() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getStartAlertType());
        if (value.getStartAlertSoundName() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getStartAlertSoundName());
        }
        if (value.getStartAlertSoundUri() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getStartAlertSoundUri());
        }
        final int _tmp_3;
        _tmp_3 = value.getMidAlert() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        if (value.getMidAlertSoundName() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.getMidAlertSoundName());
        }
        if (value.getMidAlertSoundUri() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.getMidAlertSoundUri());
        }
        // periodicAlert is a long bound directly.
        stmt.bindLong(21, value.getPeriodicAlert());
        final int _tmp_4;
        _tmp_4 = value.getPeriodicAlertEnabled() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getPeriodicAlertSoundName() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, value.getPeriodicAlertSoundName());
        }
        if (value.getPeriodicAlertSoundUri() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, value.getPeriodicAlertSoundUri());
        }
        final int _tmp_5;
        _tmp_5 = value.getTenSecondsRemained() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        if (value.getTenSecondsRemainedSoundName() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.getTenSecondsRemainedSoundName());
        }
        if (value.getTenSecondsRemainedSoundUri() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, value.getTenSecondsRemainedSoundUri());
        }
        // The only numeric field with a null branch; a null value binds NULL, and the readers map
        // that back to null through a boxed Long.
        if (value.getTenSecondsRemainedTime() == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindLong(28, value.getTenSecondsRemainedTime());
        }
        final int _tmp_6;
        _tmp_6 = value.getFinishingAlert() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        if (value.getFinishingAlertSoundName() == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindString(30, value.getFinishingAlertSoundName());
        }
        if (value.getFinishingAlertSoundUri() == null) {
            stmt.bindNull(31);
        } else {
            stmt.bindString(31, value.getFinishingAlertSoundUri());
        }
        final int _tmp_7;
        _tmp_7 = value.getIgnoreLast() ? 1 : 0;
        // Position 32, the last placeholder, matching the last column in the SQL.
        stmt.bindLong(32, _tmp_7);
    }
}
