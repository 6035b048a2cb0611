package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Workout;

import app.db.g0_2;

/**
 * UPDATE of every column, matched by id; if no row has that id, nothing changes and no row is
 * inserted
 */
public final class WorkoutUpdateAdapter extends g1.l_2 {
    public WorkoutUpdateAdapter(g0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // 28 placeholders: the 27 SET values, then the id for WHERE; id is set to the same value
        // it is matched on, so the key does not change
        return "UPDATE `workout` SET `id` = ?,`categoryId` = ?,`planeId` = ?,`name` = ?,`autoName` = ?,`volume` = ?,`displayType` = ?,`preventScreenLock` = ?,`reminder` = ?,`doNotDisturb` = ?,`airPlaneMode` = ?,`vibration` = ?,`mute` = ?,`shortDescription` = ?,`image` = ?,`duration` = ?,`lastTimeStarted` = ?,`finishAlert` = ?,`finishAlertSoundName` = ?,`finishAlertUri` = ?,`actType` = ?,`type` = ?,`executed` = ?,`completed` = ?,`shared` = ?,`edited` = ?,`duplicated` = ? WHERE `id` = ?";
    }

    /**
     * indices 1 to 27 follow the same order as the insert adapters, and 28 repeats the id for the
     * match
     */
    @Override
    public final void e(final k1.g_2 statement, final Object object) {
        final Workout entity = (Workout) object;
        if (entity.getId() == null) {
            statement.G(1);
        } else {
            statement.r(1, entity.getId());
        }

        if (entity.getCategoryId() == null) {
            statement.G(2);
        } else {
            statement.d0(2, entity.getCategoryId());
        }

        if (entity.getPlaneId() == null) {
            statement.G(3);
        } else {
            statement.r(3, entity.getPlaneId());
        }

        if (entity.getName() == null) {
            statement.G(4);
        } else {
            statement.r(4, entity.getName());
        }

        if (entity.getAutoName() == null) {
            statement.G(5);
        } else {
            statement.r(5, entity.getAutoName());
        }

        statement.d0(6, entity.getVolume());

        statement.d0(7, entity.getDisplayType());

        // flags are written as 1 or 0 to match the != 0 read in the DAO
        final int _tmp;
        _tmp = (entity.getPreventScreenLock()) ? 1 : 0;
        statement.d0(8, _tmp);

        final int _tmp_1;
        _tmp_1 = (entity.getReminder()) ? 1 : 0;
        statement.d0(9, _tmp_1);

        final int _tmp_2;
        _tmp_2 = (entity.getDoNotDisturb()) ? 1 : 0;
        statement.d0(10, _tmp_2);

        final int _tmp_3;
        _tmp_3 = (entity.getAirPlaneMode()) ? 1 : 0;
        statement.d0(11, _tmp_3);

        final int _tmp_4;
        _tmp_4 = (entity.getVibration()) ? 1 : 0;
        statement.d0(12, _tmp_4);

        final int _tmp_5;
        _tmp_5 = (entity.getMute()) ? 1 : 0;
        statement.d0(13, _tmp_5);

        if (entity.getShortDescription() == null) {
            statement.G(14);
        } else {
            statement.r(14, entity.getShortDescription());
        }

        if (entity.getImage() == null) {
            statement.G(15);
        } else {
            statement.r(15, entity.getImage());
        }

        statement.d0(16, entity.getDuration());

        statement.d0(17, entity.getLastTimeStarted());

        // a null finishAlert overwrites the stored value with NULL, not with 0
        final Integer _tmp_6;
        if (entity.getFinishAlert() == null) {
            _tmp_6 = null;
        } else {
            _tmp_6 = ((entity.getFinishAlert()) ? 1 : 0);
        }
        if (_tmp_6 == null) {
            statement.G(18);
        } else {
            statement.d0(18, _tmp_6);
        }

        if (entity.getFinishAlertSoundName() == null) {
            statement.G(19);
        } else {
            statement.r(19, entity.getFinishAlertSoundName());
        }

        if (entity.getFinishAlertUri() == null) {
            statement.G(20);
        } else {
            statement.r(20, entity.getFinishAlertUri());
        }

        if (entity.getActType() == null) {
            statement.G(21);
        } else {
            statement.d0(21, entity.getActType());
        }

        if (entity.getType() == null) {
            statement.G(22);
        } else {
            statement.d0(22, entity.getType());
        }

        if (entity.getExecuted() == null) {
            statement.G(23);
        } else {
            statement.d0(23, entity.getExecuted());
        }

        if (entity.getCompleted() == null) {
            statement.G(24);
        } else {
            statement.d0(24, entity.getCompleted());
        }

        if (entity.getShared() == null) {
            statement.G(25);
        } else {
            statement.d0(25, entity.getShared());
        }

        if (entity.getEdited() == null) {
            statement.G(26);
        } else {
            statement.d0(26, entity.getEdited());
        }

        if (entity.getDuplicated() == null) {
            statement.G(27);
        } else {
            statement.d0(27, entity.getDuplicated());
        }

        // id again for the WHERE clause
        if (entity.getId() == null) {
            // an entity with a null id updates no row, because id = NULL never matches
            statement.G(28);
        } else {
            statement.r(28, entity.getId());
        }
    }
}
