/*
 * Reads and writes rows of the workout table for a coroutine-based repository. Each method hands a
 * Callable to CoroutinesRoom.execute, so the SQL runs off the caller and the result comes back
 * through the Continuation. The write paths reuse compiled statements and entity adapters that the
 * constructor builds once and keeps in fields. The read paths acquire a pooled RoomSQLiteQuery per
 * call, and those mapped here release it with their cursor in a finally block. Writes run between
 * beginTransaction and endTransaction, so a thrown error rolls the change back. Rows are mapped
 * column by column into Workout objects, turning stored integers into booleans and SQL NULL into
 * Java null.
 */
package app.category.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import co.garnobex.aion.model.databaseEntity.Workout;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityUpsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

/**
 * Keeps no per-call state beyond the database and its statement helpers. Every method builds its
 * own bindings, cursor and result, so calls do not pass data to each other through fields.
 */
public final class WorkoutDaoImpl implements WorkoutRepository {
    /**
     * The single database every query, transaction and helper in this class works against. The
     * constructor hands this same instance to each helper, so the statements they run join the
     * transactions begun in the methods below.
     */
    public final RoomDatabase db;

    /**
     * An INSERT OR REPLACE adapter, used only by insertAll. A row that conflicts on a unique key
     * is removed and the new one inserted in its place, rather than being updated in place as the
     * upsert methods do.
     */
    public final WorkoutUpsertAdapter upsertAdapter;

    /**
     * A shared compiled DELETE keyed on planeId. deleteByPlaneId acquires it, binds it and
     * releases it on every call, so the SQL is compiled once and reused.
     */
    public final WorkoutDeleteByPlaneQuery deleteByPlaneQuery;

    /**
     * A shared compiled DELETE keyed on id. It follows the same acquire, bind and release cycle as
     * the planeId delete.
     */
    public final WorkoutDeleteByIdQuery deleteByIdQuery;

    /**
     * A shared compiled UPDATE of lastTimeStarted. It takes the new value at position 1 and the id
     * at position 2.
     */
    public final WorkoutUpdateLastTimeStartedQuery updateLastTimeStartedQuery;

    /**
     * Pairs a plain INSERT adapter with an UPDATE adapter. upsert and upsertAll write through this
     * pair so an existing row is updated in place instead of being replaced.
     */
    public final EntityUpsertionAdapter insertAndUpdateAdapter;

    /**
     * Builds every helper up front from the given database, so the first write does not pay the
     * setup cost and all helpers share one database.
     */
    public WorkoutDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.upsertAdapter = new WorkoutUpsertAdapter(__db);
        this.deleteByPlaneQuery = new WorkoutDeleteByPlaneQuery(__db);
        this.deleteByIdQuery = new WorkoutDeleteByIdQuery(__db);
        this.updateLastTimeStartedQuery = new WorkoutUpdateLastTimeStartedQuery(__db);
        // the duration update statement is created but never kept
        new WorkoutUpdateDurationQuery(__db);
        // The insert adapter comes first because Room's upsertion tries the INSERT and falls back
        // to the UPDATE only when the insert fails on a unique-constraint conflict.
        this.insertAndUpdateAdapter = new EntityUpsertionAdapter(new WorkoutInsertAdapter(__db), new WorkoutUpdateAdapter(__db));
    }

    /**
     * Suspend-style method seen from Java: the Object return carries either the list or Kotlin's
     * suspended marker, and the raw Continuation receives the result later. The search text is
     * fixed in code, not taken from the caller.
     */
    @Override
    public final Object getWorkoutNames(final Continuation $completion) {
        // names of workouts without a plan whose name contains "Workout"
        final String _sql = "select name From workout Where NULLIF(planeId,'') is NULL AND name like '%' || ? || '%' ";
        // The pooled query has one argument slot. SQLite arguments are 1-based, so the single
        // value goes to index 1. NULLIF(planeId,'') turns an empty planeId into NULL, so rows with
        // planeId NULL and rows with an empty planeId both count as having no plan.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The pattern is assembled in SQL as '%' || 'Workout' || '%', so the text may sit anywhere
        // in the name. SQLite's LIKE ignores ASCII case by default, so a name such as "leg WORKOUT
        // 2" matches as well.
        _statement.bindString(_argIndex, "Workout");
        // Passed to Room so that cancelling the calling coroutine can also cancel the running
        // query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read runs outside a transaction. StringColumnListQuery receives the DAO
        // and the bound statement and produces the value handed to the continuation.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new StringColumnListQuery(this, _statement),
                $completion);
    }

    /**
     * Deletes all rows whose planeId equals the argument, as one transaction. A null argument
     * binds NULL, and planeId = NULL is never true in SQL, so a null argument deletes nothing, not
     * even rows whose planeId is NULL.
     */
    @Override
    public final Object deleteByPlaneId(final String id, Continuation<? super Unit> $completion) {
        // true tells Room this callable writes inside a transaction, so it is scheduled on Room's
        // transaction executor.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Takes the shared compiled statement. Every acquire must be matched by the
                // release in the finally block below, or the statement stays marked as in use.
                final SupportSQLiteStatement _stmt = deleteByPlaneQuery.acquire();
                int _argIndex = 1;
                // Nullable ids are bound explicitly as NULL, because bindString does not accept a
                // null value.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                // The transaction starts only after binding, so a failure while binding never
                // leaves a transaction open.
                db.beginTransaction();
                try {
                    // The affected-row count is discarded, so deleting zero rows is not reported
                    // as an error.
                    _stmt.executeUpdateDelete();
                    // Reached only if the delete did not throw. Without this mark, endTransaction
                    // rolls the delete back.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs before the release. The statement goes back to the
                    // shared pool whether the delete committed or failed.
                    db.endTransaction();
                    deleteByPlaneQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes the rows whose id equals the argument, with the same transaction and release order
     * as deleteByPlaneId. A null id binds NULL, which matches no row, so nothing is deleted.
     */
    @Override
    public final Object deleteById(final String id, Continuation<? super Unit> $completion) {
        // Marked as a transactional write, like the other mutations, so it runs on Room's
        // transaction executor.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquires the shared DELETE-by-id statement. It is released in the finally block
                // after the transaction ends.
                final SupportSQLiteStatement _stmt = deleteByIdQuery.acquire();
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                // Binding happens before the transaction opens, and only the delete itself runs
                // inside it.
                db.beginTransaction();
                try {
                    // A missing id affects zero rows and still completes normally with Unit.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The release follows endTransaction, on both the success path and the failure
                    // path.
                    db.endTransaction();
                    deleteByIdQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Stores a new lastTimeStarted for one id. The value is bound to position 1 and the id to
     * position 2, matching the order of "set lastTimeStarted =? where id=?". Example: (42, "w1")
     * runs the update with lastTimeStarted 42 where id is "w1". getRecentlyStarted only lists rows
     * whose lastTimeStarted is above 0, so this call is what makes a workout appear there.
     */
    @Override
    public final Object updateLastTimeStarted(final long lastTimeStarted, final String id,
                    Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquires the shared UPDATE statement for lastTimeStarted, which must be released
                // in the finally block.
                final SupportSQLiteStatement _stmt = updateLastTimeStartedQuery.acquire();
                int _argIndex = 1;
                // The primitive long is bound directly and never as NULL, so the column always
                // receives a number.
                _stmt.bindLong(_argIndex, lastTimeStarted);
                _argIndex = 2;
                // A null id makes the WHERE clause match nothing, so no row changes and no error
                // is raised.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                db.beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows changed, but the count is not
                    // checked. An unknown id leaves the table unchanged.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction ends, committing or rolling back, before the statement is
                    // released.
                    db.endTransaction();
                    updateLastTimeStartedQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Writes the whole list in a single transaction. If any item throws, setTransactionSuccessful
     * is skipped and every row written earlier in the call is rolled back. An empty list commits
     * an empty transaction.
     */
    @Override
    public final Object upsertAll(final List<Workout> workout, Continuation<? super Unit> $completion) {
        // Runs as a transactional write, like the single-item upsert.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // For each Workout, Room tries the plain INSERT. On a unique-constraint
                    // conflict it runs the UPDATE keyed on id instead, so existing rows keep their
                    // identity rather than being deleted and reinserted.
                    insertAndUpdateAdapter.upsert(workout);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always closes the transaction. It commits only if the mark above was set.
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Checks whether a workout with the given id exists. The result is the id itself when a row is
     * found and null otherwise.
     */
    @Override
    public final Object getWorkoutId(final String workoutId, Continuation<? super String> $completion) {
        final String _sql = "Select id From workout Where id=?";
        // One pooled slot for the id. This query is released in the callable's finally block, not
        // here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null workoutId binds NULL, which id = NULL never matches, so the result is null.
        if (workoutId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, workoutId);
        }
        // Lets coroutine cancellation abort this read.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                // false means the cursor is used as returned rather than copied into memory first.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final String _result;
                    // moveToFirst is false on an empty result, which leads to the null branch
                    // below. Only the first row is read even if several matched.
                    if (_cursor.moveToFirst()) {
                        // Column 0 is the only selected column, id. A stored NULL is reported as
                        // null, just like a missing row.
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released back to Room's pool. Both
                    // happen even if reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Loads one full Workout by id, or null when no row matches. A null id also yields null,
     * because id = NULL matches nothing.
     */
    @Override
    public final Object getWorkout(final String id, Continuation<? super Workout> $completion) {
        final String _sql = "Select * From workout Where id=?";
        // One argument slot, released together with the cursor once mapping finishes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The read runs outside a transaction. The cancellation signal lets coroutine cancellation
        // stop it.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Workout>() {
            @Override
            public Workout call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Every column index is resolved by name once, before any row is read, so the
                    // mapping does not depend on the column order of SELECT *.
                    // getColumnIndexOrThrow fails immediately if the table lacks any expected
                    // column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfPlaneId = CursorUtil.getColumnIndexOrThrow(_cursor, "planeId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAutoName = CursorUtil.getColumnIndexOrThrow(_cursor, "autoName");
                    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
                    final int _cursorIndexOfPreventScreenLock = CursorUtil.getColumnIndexOrThrow(_cursor, "preventScreenLock");
                    final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
                    final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
                    final int _cursorIndexOfAirPlaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "airPlaneMode");
                    final int _cursorIndexOfVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "vibration");
                    final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLastTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeStarted");
                    final int _cursorIndexOfFinishAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlert");
                    final int _cursorIndexOfFinishAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertSoundName");
                    final int _cursorIndexOfFinishAlertUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertUri");
                    final int _cursorIndexOfActType = CursorUtil.getColumnIndexOrThrow(_cursor, "actType");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "executed");
                    final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
                    final int _cursorIndexOfDuplicated = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicated");
                    final Workout _result;
                    // Only the first row is mapped. When the cursor is empty, the result falls
                    // through to null below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        // categoryId is a boxed Long so that a stored NULL stays null instead of
                        // becoming a number.
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpPlaneId;
                        if (_cursor.isNull(_cursorIndexOfPlaneId)) {
                            _tmpPlaneId = null;
                        } else {
                            _tmpPlaneId = _cursor.getString(_cursorIndexOfPlaneId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAutoName;
                        if (_cursor.isNull(_cursorIndexOfAutoName)) {
                            _tmpAutoName = null;
                        } else {
                            _tmpAutoName = _cursor.getString(_cursorIndexOfAutoName);
                        }
                        // volume and displayType are read as primitive ints without a NULL check.
                        final int _tmpVolume;
                        _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
                        final int _tmpDisplayType;
                        _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                        // Booleans are stored as integers. 0 maps to false and any other value to
                        // true, so 1 and 2 both read as true.
                        final boolean _tmpPreventScreenLock;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPreventScreenLock);
                        _tmpPreventScreenLock = _tmp != 0;
                        final boolean _tmpReminder;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
                        _tmpReminder = _tmp_1 != 0;
                        final boolean _tmpDoNotDisturb;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
                        _tmpDoNotDisturb = _tmp_2 != 0;
                        final boolean _tmpAirPlaneMode;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAirPlaneMode);
                        _tmpAirPlaneMode = _tmp_3 != 0;
                        final boolean _tmpVibration;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfVibration);
                        _tmpVibration = _tmp_4 != 0;
                        final boolean _tmpMute;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfMute);
                        _tmpMute = _tmp_5 != 0;
                        final String _tmpShortDescription;
                        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                            _tmpShortDescription = null;
                        } else {
                            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        // duration and lastTimeStarted are primitive longs, read directly like
                        // volume.
                        final long _tmpDuration;
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        final long _tmpLastTimeStarted;
                        _tmpLastTimeStarted = _cursor.getLong(_cursorIndexOfLastTimeStarted);
                        // finishAlert has three states. A NULL column gives null, 0 gives false,
                        // and any other integer gives true. The intermediate Integer keeps NULL
                        // apart from 0.
                        final Boolean _tmpFinishAlert;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFinishAlert)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishAlert);
                        }
                        if (_tmp_6 == null) {
                            _tmpFinishAlert = null;
                        } else {
                            _tmpFinishAlert = _tmp_6 != 0;
                        }
                        final String _tmpFinishAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfFinishAlertSoundName)) {
                            _tmpFinishAlertSoundName = null;
                        } else {
                            _tmpFinishAlertSoundName = _cursor.getString(_cursorIndexOfFinishAlertSoundName);
                        }
                        final String _tmpFinishAlertUri;
                        if (_cursor.isNull(_cursorIndexOfFinishAlertUri)) {
                            _tmpFinishAlertUri = null;
                        } else {
                            _tmpFinishAlertUri = _cursor.getString(_cursorIndexOfFinishAlertUri);
                        }
                        // actType, type, executed, completed, shared, edited and duplicated are
                        // all boxed Integers, so each keeps NULL as null.
                        final Integer _tmpActType;
                        if (_cursor.isNull(_cursorIndexOfActType)) {
                            _tmpActType = null;
                        } else {
                            _tmpActType = _cursor.getInt(_cursorIndexOfActType);
                        }
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final Integer _tmpExecuted;
                        if (_cursor.isNull(_cursorIndexOfExecuted)) {
                            _tmpExecuted = null;
                        } else {
                            _tmpExecuted = _cursor.getInt(_cursorIndexOfExecuted);
                        }
                        final Integer _tmpCompleted;
                        if (_cursor.isNull(_cursorIndexOfCompleted)) {
                            _tmpCompleted = null;
                        } else {
                            _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
                        }
                        final Integer _tmpShared;
                        if (_cursor.isNull(_cursorIndexOfShared)) {
                            _tmpShared = null;
                        } else {
                            _tmpShared = _cursor.getInt(_cursorIndexOfShared);
                        }
                        final Integer _tmpEdited;
                        if (_cursor.isNull(_cursorIndexOfEdited)) {
                            _tmpEdited = null;
                        } else {
                            _tmpEdited = _cursor.getInt(_cursorIndexOfEdited);
                        }
                        final Integer _tmpDuplicated;
                        if (_cursor.isNull(_cursorIndexOfDuplicated)) {
                            _tmpDuplicated = null;
                        } else {
                            _tmpDuplicated = _cursor.getInt(_cursorIndexOfDuplicated);
                        }
                        // The 27 values are passed in the order of Workout's constructor
                        // parameters. Swapping two arguments of the same type would still compile
                        // but store values in the wrong fields.
                        _result = new Workout(_tmpId, _tmpCategoryId, _tmpPlaneId, _tmpName, _tmpAutoName, _tmpVolume, _tmpDisplayType, _tmpPreventScreenLock, _tmpReminder, _tmpDoNotDisturb, _tmpAirPlaneMode, _tmpVibration, _tmpMute, _tmpShortDescription, _tmpImage, _tmpDuration, _tmpLastTimeStarted, _tmpFinishAlert, _tmpFinishAlertSoundName, _tmpFinishAlertUri, _tmpActType, _tmpType, _tmpExecuted, _tmpCompleted, _tmpShared, _tmpEdited, _tmpDuplicated);
                    } else {
                        // No matching row. The caller receives null rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs whether mapping succeeds or throws, so the cursor and the pooled query
                    // are always freed.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists every workout whose planeId equals the argument. A null planeId binds NULL and returns
     * an empty list, because this query compares with = instead of folding NULL and empty values
     * with NULLIF the way getWorkoutNames does.
     */
    @Override
    public final Object getWorkoutsByPlaneId(final String planeId, Continuation<? super List<Workout>> $completion) {
        final String _sql = "Select * From workout Where planeId=?";
        // One slot for planeId. The finally block inside the callable releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (planeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, planeId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The read is not transactional. The signal ties query cancellation to the coroutine.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Workout>>() {
            @Override
            public List<Workout> call() throws Exception {
                // The cursor is read in place, without copying.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once for the whole result set, not once
                    // per row, and an absent column fails before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfPlaneId = CursorUtil.getColumnIndexOrThrow(_cursor, "planeId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAutoName = CursorUtil.getColumnIndexOrThrow(_cursor, "autoName");
                    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
                    final int _cursorIndexOfPreventScreenLock = CursorUtil.getColumnIndexOrThrow(_cursor, "preventScreenLock");
                    final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
                    final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
                    final int _cursorIndexOfAirPlaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "airPlaneMode");
                    final int _cursorIndexOfVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "vibration");
                    final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLastTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeStarted");
                    final int _cursorIndexOfFinishAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlert");
                    final int _cursorIndexOfFinishAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertSoundName");
                    final int _cursorIndexOfFinishAlertUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertUri");
                    final int _cursorIndexOfActType = CursorUtil.getColumnIndexOrThrow(_cursor, "actType");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "executed");
                    final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
                    final int _cursorIndexOfDuplicated = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicated");
                    // The capacity is taken from the cursor's row count, so adding every row needs
                    // no resizing. No rows gives an empty list, never null.
                    final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and stops when it returns false.
                    while (_cursor.moveToNext()) {
                        final Workout _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpPlaneId;
                        if (_cursor.isNull(_cursorIndexOfPlaneId)) {
                            _tmpPlaneId = null;
                        } else {
                            _tmpPlaneId = _cursor.getString(_cursorIndexOfPlaneId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAutoName;
                        if (_cursor.isNull(_cursorIndexOfAutoName)) {
                            _tmpAutoName = null;
                        } else {
                            _tmpAutoName = _cursor.getString(_cursorIndexOfAutoName);
                        }
                        final int _tmpVolume;
                        _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
                        final int _tmpDisplayType;
                        _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                        // The same integer-to-boolean rule applies: 0 reads as false and anything
                        // else as true.
                        final boolean _tmpPreventScreenLock;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPreventScreenLock);
                        _tmpPreventScreenLock = _tmp != 0;
                        final boolean _tmpReminder;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
                        _tmpReminder = _tmp_1 != 0;
                        final boolean _tmpDoNotDisturb;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
                        _tmpDoNotDisturb = _tmp_2 != 0;
                        final boolean _tmpAirPlaneMode;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAirPlaneMode);
                        _tmpAirPlaneMode = _tmp_3 != 0;
                        final boolean _tmpVibration;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfVibration);
                        _tmpVibration = _tmp_4 != 0;
                        final boolean _tmpMute;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfMute);
                        _tmpMute = _tmp_5 != 0;
                        final String _tmpShortDescription;
                        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                            _tmpShortDescription = null;
                        } else {
                            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final long _tmpDuration;
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        final long _tmpLastTimeStarted;
                        _tmpLastTimeStarted = _cursor.getLong(_cursorIndexOfLastTimeStarted);
                        // Uses the same three-state mapping for finishAlert as the single-row
                        // read.
                        final Boolean _tmpFinishAlert;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFinishAlert)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishAlert);
                        }
                        if (_tmp_6 == null) {
                            _tmpFinishAlert = null;
                        } else {
                            _tmpFinishAlert = _tmp_6 != 0;
                        }
                        final String _tmpFinishAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfFinishAlertSoundName)) {
                            _tmpFinishAlertSoundName = null;
                        } else {
                            _tmpFinishAlertSoundName = _cursor.getString(_cursorIndexOfFinishAlertSoundName);
                        }
                        final String _tmpFinishAlertUri;
                        if (_cursor.isNull(_cursorIndexOfFinishAlertUri)) {
                            _tmpFinishAlertUri = null;
                        } else {
                            _tmpFinishAlertUri = _cursor.getString(_cursorIndexOfFinishAlertUri);
                        }
                        final Integer _tmpActType;
                        if (_cursor.isNull(_cursorIndexOfActType)) {
                            _tmpActType = null;
                        } else {
                            _tmpActType = _cursor.getInt(_cursorIndexOfActType);
                        }
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final Integer _tmpExecuted;
                        if (_cursor.isNull(_cursorIndexOfExecuted)) {
                            _tmpExecuted = null;
                        } else {
                            _tmpExecuted = _cursor.getInt(_cursorIndexOfExecuted);
                        }
                        final Integer _tmpCompleted;
                        if (_cursor.isNull(_cursorIndexOfCompleted)) {
                            _tmpCompleted = null;
                        } else {
                            _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
                        }
                        final Integer _tmpShared;
                        if (_cursor.isNull(_cursorIndexOfShared)) {
                            _tmpShared = null;
                        } else {
                            _tmpShared = _cursor.getInt(_cursorIndexOfShared);
                        }
                        final Integer _tmpEdited;
                        if (_cursor.isNull(_cursorIndexOfEdited)) {
                            _tmpEdited = null;
                        } else {
                            _tmpEdited = _cursor.getInt(_cursorIndexOfEdited);
                        }
                        final Integer _tmpDuplicated;
                        if (_cursor.isNull(_cursorIndexOfDuplicated)) {
                            _tmpDuplicated = null;
                        } else {
                            _tmpDuplicated = _cursor.getInt(_cursorIndexOfDuplicated);
                        }
                        // The constructor argument order matches the single-row mapper, so a
                        // change to Workout's parameters must be applied to every mapper in this
                        // class.
                        _item = new Workout(_tmpId, _tmpCategoryId, _tmpPlaneId, _tmpName, _tmpAutoName, _tmpVolume, _tmpDisplayType, _tmpPreventScreenLock, _tmpReminder, _tmpDoNotDisturb, _tmpAirPlaneMode, _tmpVibration, _tmpMute, _tmpShortDescription, _tmpImage, _tmpDuration, _tmpLastTimeStarted, _tmpFinishAlert, _tmpFinishAlertSoundName, _tmpFinishAlertUri, _tmpActType, _tmpType, _tmpExecuted, _tmpCompleted, _tmpShared, _tmpEdited, _tmpDuplicated);
                        // Rows are appended in the order the cursor returns them. The query has no
                        // ORDER BY, so that order is not guaranteed.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Frees the cursor and the pooled query even if building an item throws
                    // partway through the loop.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public final Object upsert(final Workout workout, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertAndUpdateAdapter.upsert(workout);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object insertAll(final List<Workout> workout, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    upsertAdapter.insert(workout);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Lists every workout in one category. The id is a primitive long, so it always binds a
     * number. Rows whose categoryId is NULL therefore never match.
     */
    @Override
    public final Object getWorkoutsByCategoryId(final long categoryId, Continuation<? super List<Workout>> $completion) {
        final String _sql = "Select * From workout Where categoryId=?";
        // One slot for categoryId, released after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The primitive is bound as a long. Unlike the string lookups, there is no null branch to
        // consider.
        _statement.bindLong(_argIndex, categoryId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // A read outside a transaction, cancellable through the signal.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Workout>>() {
            @Override
            public List<Workout> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Columns are resolved once by name, so SELECT * column order does not matter,
                    // and a missing column fails fast.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfPlaneId = CursorUtil.getColumnIndexOrThrow(_cursor, "planeId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAutoName = CursorUtil.getColumnIndexOrThrow(_cursor, "autoName");
                    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
                    final int _cursorIndexOfPreventScreenLock = CursorUtil.getColumnIndexOrThrow(_cursor, "preventScreenLock");
                    final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
                    final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
                    final int _cursorIndexOfAirPlaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "airPlaneMode");
                    final int _cursorIndexOfVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "vibration");
                    final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLastTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeStarted");
                    final int _cursorIndexOfFinishAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlert");
                    final int _cursorIndexOfFinishAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertSoundName");
                    final int _cursorIndexOfFinishAlertUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertUri");
                    final int _cursorIndexOfActType = CursorUtil.getColumnIndexOrThrow(_cursor, "actType");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "executed");
                    final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
                    final int _cursorIndexOfDuplicated = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicated");
                    // The list is pre-sized from the row count. A category with no workouts yields
                    // an empty list.
                    final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
                    // Walks every row once, starting from before the first row.
                    while (_cursor.moveToNext()) {
                        final Workout _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpPlaneId;
                        if (_cursor.isNull(_cursorIndexOfPlaneId)) {
                            _tmpPlaneId = null;
                        } else {
                            _tmpPlaneId = _cursor.getString(_cursorIndexOfPlaneId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAutoName;
                        if (_cursor.isNull(_cursorIndexOfAutoName)) {
                            _tmpAutoName = null;
                        } else {
                            _tmpAutoName = _cursor.getString(_cursorIndexOfAutoName);
                        }
                        final int _tmpVolume;
                        _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
                        final int _tmpDisplayType;
                        _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                        // Stored flags map to true for any non-zero integer and to false only for
                        // 0.
                        final boolean _tmpPreventScreenLock;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPreventScreenLock);
                        _tmpPreventScreenLock = _tmp != 0;
                        final boolean _tmpReminder;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
                        _tmpReminder = _tmp_1 != 0;
                        final boolean _tmpDoNotDisturb;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
                        _tmpDoNotDisturb = _tmp_2 != 0;
                        final boolean _tmpAirPlaneMode;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAirPlaneMode);
                        _tmpAirPlaneMode = _tmp_3 != 0;
                        final boolean _tmpVibration;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfVibration);
                        _tmpVibration = _tmp_4 != 0;
                        final boolean _tmpMute;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfMute);
                        _tmpMute = _tmp_5 != 0;
                        final String _tmpShortDescription;
                        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                            _tmpShortDescription = null;
                        } else {
                            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final long _tmpDuration;
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        final long _tmpLastTimeStarted;
                        _tmpLastTimeStarted = _cursor.getLong(_cursorIndexOfLastTimeStarted);
                        // NULL, 0 and other values of finishAlert map to null, false and true
                        // respectively.
                        final Boolean _tmpFinishAlert;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFinishAlert)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishAlert);
                        }
                        if (_tmp_6 == null) {
                            _tmpFinishAlert = null;
                        } else {
                            _tmpFinishAlert = _tmp_6 != 0;
                        }
                        final String _tmpFinishAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfFinishAlertSoundName)) {
                            _tmpFinishAlertSoundName = null;
                        } else {
                            _tmpFinishAlertSoundName = _cursor.getString(_cursorIndexOfFinishAlertSoundName);
                        }
                        final String _tmpFinishAlertUri;
                        if (_cursor.isNull(_cursorIndexOfFinishAlertUri)) {
                            _tmpFinishAlertUri = null;
                        } else {
                            _tmpFinishAlertUri = _cursor.getString(_cursorIndexOfFinishAlertUri);
                        }
                        final Integer _tmpActType;
                        if (_cursor.isNull(_cursorIndexOfActType)) {
                            _tmpActType = null;
                        } else {
                            _tmpActType = _cursor.getInt(_cursorIndexOfActType);
                        }
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final Integer _tmpExecuted;
                        if (_cursor.isNull(_cursorIndexOfExecuted)) {
                            _tmpExecuted = null;
                        } else {
                            _tmpExecuted = _cursor.getInt(_cursorIndexOfExecuted);
                        }
                        final Integer _tmpCompleted;
                        if (_cursor.isNull(_cursorIndexOfCompleted)) {
                            _tmpCompleted = null;
                        } else {
                            _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
                        }
                        final Integer _tmpShared;
                        if (_cursor.isNull(_cursorIndexOfShared)) {
                            _tmpShared = null;
                        } else {
                            _tmpShared = _cursor.getInt(_cursorIndexOfShared);
                        }
                        final Integer _tmpEdited;
                        if (_cursor.isNull(_cursorIndexOfEdited)) {
                            _tmpEdited = null;
                        } else {
                            _tmpEdited = _cursor.getInt(_cursorIndexOfEdited);
                        }
                        final Integer _tmpDuplicated;
                        if (_cursor.isNull(_cursorIndexOfDuplicated)) {
                            _tmpDuplicated = null;
                        } else {
                            _tmpDuplicated = _cursor.getInt(_cursorIndexOfDuplicated);
                        }
                        // Builds the Workout with the same 27-argument order used by the other
                        // mappers.
                        _item = new Workout(_tmpId, _tmpCategoryId, _tmpPlaneId, _tmpName, _tmpAutoName, _tmpVolume, _tmpDisplayType, _tmpPreventScreenLock, _tmpReminder, _tmpDoNotDisturb, _tmpAirPlaneMode, _tmpVibration, _tmpMute, _tmpShortDescription, _tmpImage, _tmpDuration, _tmpLastTimeStarted, _tmpFinishAlert, _tmpFinishAlertSoundName, _tmpFinishAlertUri, _tmpActType, _tmpType, _tmpExecuted, _tmpCompleted, _tmpShared, _tmpEdited, _tmpDuplicated);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor and returns the query to the pool on both normal and
                    // exceptional exits.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the duration stored for one id. The result is null both when no row matches and when
     * the column holds NULL, so callers cannot tell these two cases apart.
     */
    @Override
    public final Object getDuration(final String workoutId, Continuation<? super Long> $completion) {
        final String _sql = "Select duration From workout Where id=?";
        // One slot for the id, released in the callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null workoutId binds NULL and matches no row, giving a null result.
        if (workoutId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, workoutId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final Long _result;
                    // Only the first row is consulted. An empty cursor leads to the null branch.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        // Column 0 is duration, the only selected column. A stored NULL becomes
                        // null instead of 0.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released whether or not the read
                    // succeeded.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the most recently started workouts with a positive duration, newest first, capped at
     * limit rows. A workout with a non-empty planeId qualifies only if its id appears as a
     * targetWorkoutId in the plan table. A workout with no plan needs only the duration and
     * start-time tests. The plan table name is quoted with backticks because PLAN is an SQLite
     * keyword.
     */
    @Override
    public final Object getRecentlyStarted(final int limit, Continuation<? super List<Workout>> $completion) {
        // started workouts with a duration, either standalone or still targeted by a plan, newest first
        final String _sql = "Select * From workout " +
                " where (NullIf(planeId,'') is not Null And duration > '0' and lastTimeStarted > '0' and id in (select targetWorkoutId from `plan`)) Or " +
                " (NullIf(planeId,'') is null And duration > '0' And lastTimeStarted > '0') " +
                " order by lastTimeStarted desc limit ?";
        // One argument slot, for the LIMIT value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound as a long. SQLite treats a negative LIMIT as no upper bound, and 0 returns an
        // empty list. Example: with limit 5 and 8 qualifying rows, the 5 rows with the largest
        // lastTimeStarted come back, largest first. Rows with equal lastTimeStarted have no
        // defined order among themselves.
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Not transactional. The cancellation signal stops the query if the coroutine is
        // cancelled.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Workout>>() {
            @Override
            public List<Workout> call() throws Exception {
                // The cursor already holds the rows in lastTimeStarted order, and the loop below
                // keeps that order.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // The columns of SELECT * are resolved by name once, and a missing column
                    // throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfPlaneId = CursorUtil.getColumnIndexOrThrow(_cursor, "planeId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAutoName = CursorUtil.getColumnIndexOrThrow(_cursor, "autoName");
                    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
                    final int _cursorIndexOfPreventScreenLock = CursorUtil.getColumnIndexOrThrow(_cursor, "preventScreenLock");
                    final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
                    final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
                    final int _cursorIndexOfAirPlaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "airPlaneMode");
                    final int _cursorIndexOfVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "vibration");
                    final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfLastTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeStarted");
                    final int _cursorIndexOfFinishAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlert");
                    final int _cursorIndexOfFinishAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertSoundName");
                    final int _cursorIndexOfFinishAlertUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertUri");
                    final int _cursorIndexOfActType = CursorUtil.getColumnIndexOrThrow(_cursor, "actType");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "executed");
                    final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
                    final int _cursorIndexOfDuplicated = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicated");
                    // The list is pre-sized to the row count, which LIMIT has already capped.
                    final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
                    // Each row is mapped and appended in turn, so the list keeps the query's
                    // descending lastTimeStarted order.
                    while (_cursor.moveToNext()) {
                        final Workout _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpPlaneId;
                        if (_cursor.isNull(_cursorIndexOfPlaneId)) {
                            _tmpPlaneId = null;
                        } else {
                            _tmpPlaneId = _cursor.getString(_cursorIndexOfPlaneId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAutoName;
                        if (_cursor.isNull(_cursorIndexOfAutoName)) {
                            _tmpAutoName = null;
                        } else {
                            _tmpAutoName = _cursor.getString(_cursorIndexOfAutoName);
                        }
                        final int _tmpVolume;
                        _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
                        final int _tmpDisplayType;
                        _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                        final boolean _tmpPreventScreenLock;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPreventScreenLock);
                        _tmpPreventScreenLock = _tmp != 0;
                        final boolean _tmpReminder;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
                        _tmpReminder = _tmp_1 != 0;
                        final boolean _tmpDoNotDisturb;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
                        _tmpDoNotDisturb = _tmp_2 != 0;
                        final boolean _tmpAirPlaneMode;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAirPlaneMode);
                        _tmpAirPlaneMode = _tmp_3 != 0;
                        final boolean _tmpVibration;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfVibration);
                        _tmpVibration = _tmp_4 != 0;
                        final boolean _tmpMute;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfMute);
                        _tmpMute = _tmp_5 != 0;
                        final String _tmpShortDescription;
                        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                            _tmpShortDescription = null;
                        } else {
                            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final long _tmpDuration;
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        final long _tmpLastTimeStarted;
                        _tmpLastTimeStarted = _cursor.getLong(_cursorIndexOfLastTimeStarted);
                        final Boolean _tmpFinishAlert;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFinishAlert)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishAlert);
                        }
                        if (_tmp_6 == null) {
                            _tmpFinishAlert = null;
                        } else {
                            _tmpFinishAlert = _tmp_6 != 0;
                        }
                        final String _tmpFinishAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfFinishAlertSoundName)) {
                            _tmpFinishAlertSoundName = null;
                        } else {
                            _tmpFinishAlertSoundName = _cursor.getString(_cursorIndexOfFinishAlertSoundName);
                        }
                        final String _tmpFinishAlertUri;
                        if (_cursor.isNull(_cursorIndexOfFinishAlertUri)) {
                            _tmpFinishAlertUri = null;
                        } else {
                            _tmpFinishAlertUri = _cursor.getString(_cursorIndexOfFinishAlertUri);
                        }
                        final Integer _tmpActType;
                        if (_cursor.isNull(_cursorIndexOfActType)) {
                            _tmpActType = null;
                        } else {
                            _tmpActType = _cursor.getInt(_cursorIndexOfActType);
                        }
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final Integer _tmpExecuted;
                        if (_cursor.isNull(_cursorIndexOfExecuted)) {
                            _tmpExecuted = null;
                        } else {
                            _tmpExecuted = _cursor.getInt(_cursorIndexOfExecuted);
                        }
                        final Integer _tmpCompleted;
                        if (_cursor.isNull(_cursorIndexOfCompleted)) {
                            _tmpCompleted = null;
                        } else {
                            _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
                        }
                        final Integer _tmpShared;
                        if (_cursor.isNull(_cursorIndexOfShared)) {
                            _tmpShared = null;
                        } else {
                            _tmpShared = _cursor.getInt(_cursorIndexOfShared);
                        }
                        final Integer _tmpEdited;
                        if (_cursor.isNull(_cursorIndexOfEdited)) {
                            _tmpEdited = null;
                        } else {
                            _tmpEdited = _cursor.getInt(_cursorIndexOfEdited);
                        }
                        final Integer _tmpDuplicated;
                        if (_cursor.isNull(_cursorIndexOfDuplicated)) {
                            _tmpDuplicated = null;
                        } else {
                            _tmpDuplicated = _cursor.getInt(_cursorIndexOfDuplicated);
                        }
                        // Uses the same 27-argument constructor order as every other mapper here.
                        _item = new Workout(_tmpId, _tmpCategoryId, _tmpPlaneId, _tmpName, _tmpAutoName, _tmpVolume, _tmpDisplayType, _tmpPreventScreenLock, _tmpReminder, _tmpDoNotDisturb, _tmpAirPlaneMode, _tmpVibration, _tmpMute, _tmpShortDescription, _tmpImage, _tmpDuration, _tmpLastTimeStarted, _tmpFinishAlert, _tmpFinishAlertSoundName, _tmpFinishAlertUri, _tmpActType, _tmpType, _tmpExecuted, _tmpCompleted, _tmpShared, _tmpEdited, _tmpDuplicated);
                        // Appending preserves the newest-first order produced by the query.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Always runs, so the pooled query is returned even when mapping fails.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
