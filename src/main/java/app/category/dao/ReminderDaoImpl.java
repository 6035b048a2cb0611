/*
 * Reads, updates and deletes rows of the `reminder` table through Room, and each public method
 * returns the coroutine result of CoroutinesRoom.execute. The constructor creates a delete-by-id
 * adapter, two shared delete statements and an upsert adapter on one database, and these are
 * reused across calls. The two lookups share the same row mapping and return only the first
 * matching row, or null when none matches. Every write opens a transaction, marks it successful
 * only after its statement completes and ends it in finally, so a thrown error rolls it back.
 * update inserts the reminder when no row has its id.
 */
package app.category.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import co.garnobex.aion.model.databaseEntity.Reminder;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;

public final class ReminderDaoImpl implements ReminderDao {
    public final RoomDatabase database;
    public final ReminderDeleteAdapter reminderDeleteAdapter;
    /**
     * Both shared delete statements are compiled once and handed out for each call; each must be
     * released after use so the next call can take it.
     */
    public final ReminderDeleteByWorkoutIdStatement deleteByWorkoutIdStatement;
    public final ReminderDeleteByPlaneIdStatement deleteByPlaneIdStatement;
    /**
     * Pairs ReminderInsertAdapter with ReminderUpdateAdapter: the insert is tried first, and a
     * unique-constraint failure switches to the update by id.
     */
    public final EntityUpsertionAdapter upsertAdapter;

    public ReminderDaoImpl(RoomDatabase _db) {
        this.database = _db;
        this.reminderDeleteAdapter = new ReminderDeleteAdapter(_db);
        this.deleteByWorkoutIdStatement = new ReminderDeleteByWorkoutIdStatement(_db);
        this.deleteByPlaneIdStatement = new ReminderDeleteByPlaneIdStatement(_db);
        this.upsertAdapter = new EntityUpsertionAdapter(new ReminderInsertAdapter(_db), new ReminderUpdateAdapter(_db));
    }

    @Override // app.category.dao.ReminderDao
    public final Object getByWorkoutId(String workoutId, Continuation<? super Reminder> continuation) {
        // The query has one bind slot and is returned to the pool through release in the
        // callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from reminder where workoutId=?", 1);
        // A null workoutId binds NULL, which workoutId=? never equals, so the call then yields
        // null.
        if (workoutId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, workoutId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Passing false keeps the read outside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Reminder>() { // from class: app.category.dao.ReminderDaoImpl.1
            @Override // java.util.concurrent.Callable
            public final Reminder call() {
                String tmpId;
                String tmpWorkoutId;
                String tmpPlaneId;
                String tmpTime;
                String tmpRingtoneName;
                String tmpRingtoneUri;
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // All fifteen column positions are resolved by name before the row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndex(_cursor, "workoutId");
                    int _cursorIndexOfPlaneId = CursorUtil.getColumnIndex(_cursor, "planeId");
                    int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
                    int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndex(_cursor, "ringtoneName");
                    int _cursorIndexOfRingtoneUri = CursorUtil.getColumnIndex(_cursor, "ringtoneUri");
                    int _cursorIndexOfVibration = CursorUtil.getColumnIndex(_cursor, "vibration");
                    int _cursorIndexOfRepeatEnabled = CursorUtil.getColumnIndex(_cursor, "repeatEnabled");
                    int _cursorIndexOfMonday = CursorUtil.getColumnIndex(_cursor, "monday");
                    int _cursorIndexOfTuesday = CursorUtil.getColumnIndex(_cursor, "tuesday");
                    int _cursorIndexOfWednesday = CursorUtil.getColumnIndex(_cursor, "wednesday");
                    int _cursorIndexOfThursday = CursorUtil.getColumnIndex(_cursor, "thursday");
                    int _cursorIndexOfFriday = CursorUtil.getColumnIndex(_cursor, "friday");
                    int _cursorIndexOfSaturday = CursorUtil.getColumnIndex(_cursor, "saturday");
                    int _cursorIndexOfSunday = CursorUtil.getColumnIndex(_cursor, "sunday");
                    Reminder _result = null;
                    // Only the first row is mapped, so if several reminders share the workoutId
                    // the rest are ignored; with no row the method returns null.
                    if (_cursor.moveToFirst()) {
                        // Each text column becomes null when its stored value is NULL.
                        String tmpId2 = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String tmpWorkoutId2 = _cursor.isNull(_cursorIndexOfWorkoutId) ? null : _cursor.getString(_cursorIndexOfWorkoutId);
                        String tmpPlaneId2 = _cursor.isNull(_cursorIndexOfPlaneId) ? null : _cursor.getString(_cursorIndexOfPlaneId);
                        String tmpTime2 = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
                        String tmpRingtoneName2 = _cursor.isNull(_cursorIndexOfRingtoneName) ? null : _cursor.getString(_cursorIndexOfRingtoneName);
                        String tmpRingtoneUri2 = null;
                        // Both branches pass the same six strings on, and the URI stays null when
                        // its column is NULL.
                        if (!_cursor.isNull(_cursorIndexOfRingtoneUri)) {
                            tmpRingtoneUri2 = _cursor.getString(_cursorIndexOfRingtoneUri);
                            tmpId = tmpId2;
                            tmpWorkoutId = tmpWorkoutId2;
                            tmpPlaneId = tmpPlaneId2;
                            tmpTime = tmpTime2;
                            tmpRingtoneName = tmpRingtoneName2;
                            tmpRingtoneUri = tmpRingtoneUri2;
                        } else {
                            tmpId = tmpId2;
                            tmpWorkoutId = tmpWorkoutId2;
                            tmpPlaneId = tmpPlaneId2;
                            tmpTime = tmpTime2;
                            tmpRingtoneName = tmpRingtoneName2;
                            tmpRingtoneUri = tmpRingtoneUri2;
                        }
                        // Flags are stored as integers and any nonzero value reads as true, so 1
                        // gives true and 0 gives false; a NULL flag reads as 0 and so as false.
                        _result = new Reminder(tmpId, tmpWorkoutId, tmpPlaneId, tmpTime, tmpRingtoneName, tmpRingtoneUri, _cursor.getInt(_cursorIndexOfVibration) != 0, _cursor.getInt(_cursorIndexOfRepeatEnabled) != 0, _cursor.getInt(_cursorIndexOfMonday) != 0, _cursor.getInt(_cursorIndexOfTuesday) != 0, _cursor.getInt(_cursorIndexOfWednesday) != 0, _cursor.getInt(_cursorIndexOfThursday) != 0, _cursor.getInt(_cursorIndexOfFriday) != 0, _cursor.getInt(_cursorIndexOfSaturday) != 0, _cursor.getInt(_cursorIndexOfSunday) != 0);
                    }
                    return _result;
                } finally {
                    // This runs even if building the Reminder throws, so the cursor is always
                    // closed and the query goes back to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // app.category.dao.ReminderDao
    public final Object getByPlaneId(String planeId, Continuation<? super Reminder> continuation) {
        // Uses the same mapping as getByWorkoutId but filters on planeId, and a null planeId binds
        // NULL, matches no row and yields null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from reminder where planeId=?", 1);
        if (planeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, planeId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Reminder>() { // from class: app.category.dao.ReminderDaoImpl.2
            @Override // java.util.concurrent.Callable
            public final Reminder call() {
                String tmpId;
                String tmpWorkoutId;
                String tmpPlaneId;
                String tmpTime;
                String tmpRingtoneName;
                String tmpRingtoneUri;
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndex(_cursor, "workoutId");
                    int _cursorIndexOfPlaneId = CursorUtil.getColumnIndex(_cursor, "planeId");
                    int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
                    int _cursorIndexOfRingtoneName = CursorUtil.getColumnIndex(_cursor, "ringtoneName");
                    int _cursorIndexOfRingtoneUri = CursorUtil.getColumnIndex(_cursor, "ringtoneUri");
                    int _cursorIndexOfVibration = CursorUtil.getColumnIndex(_cursor, "vibration");
                    int _cursorIndexOfRepeatEnabled = CursorUtil.getColumnIndex(_cursor, "repeatEnabled");
                    int _cursorIndexOfMonday = CursorUtil.getColumnIndex(_cursor, "monday");
                    int _cursorIndexOfTuesday = CursorUtil.getColumnIndex(_cursor, "tuesday");
                    int _cursorIndexOfWednesday = CursorUtil.getColumnIndex(_cursor, "wednesday");
                    int _cursorIndexOfThursday = CursorUtil.getColumnIndex(_cursor, "thursday");
                    int _cursorIndexOfFriday = CursorUtil.getColumnIndex(_cursor, "friday");
                    int _cursorIndexOfSaturday = CursorUtil.getColumnIndex(_cursor, "saturday");
                    int _cursorIndexOfSunday = CursorUtil.getColumnIndex(_cursor, "sunday");
                    Reminder _result = null;
                    // As in getByWorkoutId, only the first matching row becomes the result.
                    if (_cursor.moveToFirst()) {
                        String tmpId2 = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String tmpWorkoutId2 = _cursor.isNull(_cursorIndexOfWorkoutId) ? null : _cursor.getString(_cursorIndexOfWorkoutId);
                        String tmpPlaneId2 = _cursor.isNull(_cursorIndexOfPlaneId) ? null : _cursor.getString(_cursorIndexOfPlaneId);
                        String tmpTime2 = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
                        String tmpRingtoneName2 = _cursor.isNull(_cursorIndexOfRingtoneName) ? null : _cursor.getString(_cursorIndexOfRingtoneName);
                        String tmpRingtoneUri2 = null;
                        if (!_cursor.isNull(_cursorIndexOfRingtoneUri)) {
                            tmpRingtoneUri2 = _cursor.getString(_cursorIndexOfRingtoneUri);
                            tmpId = tmpId2;
                            tmpWorkoutId = tmpWorkoutId2;
                            tmpPlaneId = tmpPlaneId2;
                            tmpTime = tmpTime2;
                            tmpRingtoneName = tmpRingtoneName2;
                            tmpRingtoneUri = tmpRingtoneUri2;
                        } else {
                            tmpId = tmpId2;
                            tmpWorkoutId = tmpWorkoutId2;
                            tmpPlaneId = tmpPlaneId2;
                            tmpTime = tmpTime2;
                            tmpRingtoneName = tmpRingtoneName2;
                            tmpRingtoneUri = tmpRingtoneUri2;
                        }
                        // Any nonzero integer in one of the nine flag columns maps to true.
                        _result = new Reminder(tmpId, tmpWorkoutId, tmpPlaneId, tmpTime, tmpRingtoneName, tmpRingtoneUri, _cursor.getInt(_cursorIndexOfVibration) != 0, _cursor.getInt(_cursorIndexOfRepeatEnabled) != 0, _cursor.getInt(_cursorIndexOfMonday) != 0, _cursor.getInt(_cursorIndexOfTuesday) != 0, _cursor.getInt(_cursorIndexOfWednesday) != 0, _cursor.getInt(_cursorIndexOfThursday) != 0, _cursor.getInt(_cursorIndexOfFriday) != 0, _cursor.getInt(_cursorIndexOfSaturday) != 0, _cursor.getInt(_cursorIndexOfSunday) != 0);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // app.category.dao.ReminderDao
    public final Object deleteByPlaneId(String planeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() { // from class: app.category.dao.ReminderDaoImpl.3
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                // The shared statement is taken here and released in the finally block after the
                // transaction ends.
                SupportSQLiteStatement _stmt = deleteByPlaneIdStatement.acquire();
                String str = planeId;
                // A null planeId binds NULL, which matches no row, so nothing is deleted.
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                // Only setTransactionSuccessful commits, so if executeUpdateDelete throws,
                // endTransaction rolls the delete back.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByPlaneIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // app.category.dao.ReminderDao
    public final Object deleteByWorkoutId(String workoutId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() { // from class: app.category.dao.ReminderDaoImpl.4
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                // Uses the same acquire, bind, execute and release order as deleteByPlaneId, with
                // the statement keyed on workoutId.
                SupportSQLiteStatement _stmt = deleteByWorkoutIdStatement.acquire();
                String str = workoutId;
                // A null workoutId binds NULL and deletes nothing.
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByWorkoutIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // app.category.dao.ReminderDao
    public final Object update(Reminder reminder, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() { // from class: app.category.dao.ReminderDaoImpl.5
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                database.beginTransaction();
                try {
                    // An upsert rather than a plain update, so a reminder whose id is not stored
                    // yet is inserted, and one that exists has all fifteen columns rewritten.
                    upsertAdapter.upsert((Object) reminder);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.category.dao.ReminderDao
    public final Object delete(Reminder reminder, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() { // from class: app.category.dao.ReminderDaoImpl.6
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                database.beginTransaction();
                try {
                    // Matches on id alone, so a null id or an id with no row deletes nothing and
                    // raises no error.
                    reminderDeleteAdapter.handle(reminder);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
