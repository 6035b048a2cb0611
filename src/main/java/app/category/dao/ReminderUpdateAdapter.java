/*
 * Binds a Reminder into an UPDATE that rewrites all fifteen columns of the row with the same id.
 * The upsert adapter runs it after the insert half fails on a unique conflict.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Reminder;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ReminderUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // db.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Reminder value = (Reminder) entity;
        // Slots 1 to 15 follow the SET list, using the same order and the same 1 or 0 booleans as
        // the insert adapter.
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
        // Each flag becomes 1 for true and 0 for false. The day flags take slots 9 to 15, from
        // monday to sunday.
        statement.bindLong(7, value.getVibration() ? 1 : 0);
        statement.bindLong(8, value.getRepeatEnabled() ? 1 : 0);
        statement.bindLong(9, value.getMonday() ? 1 : 0);
        statement.bindLong(10, value.getTuesday() ? 1 : 0);
        statement.bindLong(11, value.getWednesday() ? 1 : 0);
        statement.bindLong(12, value.getThursday() ? 1 : 0);
        statement.bindLong(13, value.getFriday() ? 1 : 0);
        statement.bindLong(14, value.getSaturday() ? 1 : 0);
        statement.bindLong(15, value.getSunday() ? 1 : 0);
        // Slot 16 is the WHERE id and is taken from the same getter as slot 1, so the key never
        // changes: a reminder with id "r1" gives SET `id` = 'r1' … WHERE `id` = 'r1'. A null id
        // binds NULL here and matches no row.
        if (value.getId() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, value.getId());
        }
    }

    public ReminderUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // db.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // The SET list has fifteen placeholders and the WHERE clause one more, which gives the
        // sixteen slots bound above.
        return "UPDATE `reminder` SET `id` = ?,`workoutId` = ?,`planeId` = ?,`time` = ?,`ringtoneName` = ?,`ringtoneUri` = ?,`vibration` = ?,`repeatEnabled` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ? WHERE `id` = ?";
    }
}
