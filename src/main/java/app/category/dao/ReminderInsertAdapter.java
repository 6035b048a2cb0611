/*
 * Maps a Reminder onto the fifteen placeholders of a plain INSERT into `reminder`. Room's
 * insertion adapter binds and executes it for each entity, and the DAO uses it as the insert half
 * of the upsert pair.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Reminder;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ReminderInsertAdapter extends EntityInsertionAdapter {
    @Override // db.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Reminder value = (Reminder) entity;
        // Slots 1 to 6 are the text columns in createQuery order: id, workoutId, planeId, time,
        // ringtoneName and ringtoneUri. Each null string binds NULL.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
        if (value.getWorkoutId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getWorkoutId());
        }
        if (value.getPlaneId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getPlaneId());
        }
        if (value.getTime() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getTime());
        }
        if (value.getRingtoneName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getRingtoneName());
        }
        if (value.getRingtoneUri() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getRingtoneUri());
        }
        // Booleans are stored as 1 or 0, which the read side turns back into true for any nonzero
        // value. Slots 9 to 15 run from monday through sunday.
        statement.bindLong(7, value.getVibration() ? 1 : 0);
        statement.bindLong(8, value.getRepeatEnabled() ? 1 : 0);
        statement.bindLong(9, value.getMonday() ? 1 : 0);
        statement.bindLong(10, value.getTuesday() ? 1 : 0);
        statement.bindLong(11, value.getWednesday() ? 1 : 0);
        statement.bindLong(12, value.getThursday() ? 1 : 0);
        statement.bindLong(13, value.getFriday() ? 1 : 0);
        statement.bindLong(14, value.getSaturday() ? 1 : 0);
        statement.bindLong(15, value.getSunday() ? 1 : 0);
    }

    public ReminderInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // db.EntityInsertionAdapter
    public final String createQuery() {
        // The column list and the placeholder count must stay in step with the slot numbers used
        // in bind, fifteen of each, or values land in the wrong columns.
        return "INSERT INTO `reminder` (`id`,`workoutId`,`planeId`,`time`,`ringtoneName`,`ringtoneUri`,`vibration`,`repeatEnabled`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
