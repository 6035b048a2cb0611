/*
 * Reads and writes rows of the plan table as suspending operations, handing each piece of SQL to
 * CoroutinesRoom.execute together with the caller's Continuation. Writes use three shared
 * single-purpose statements for deleting, updating the target workout and updating the last start
 * time, plus an upsert adapter built from InsertPlanAdapter and UpdatePlanAdapter; each write
 * binds its arguments, runs inside a database transaction and returns Unit. Reads acquire a pooled
 * RoomSQLiteQuery, bind it before scheduling, then map cursor rows to Plan objects by column name,
 * turning integer flags back into booleans and SQL NULL into null. Every statement or query
 * acquired here is released in a finally block, so it returns to its pool even when the SQL
 * throws.
 */
package app.category.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import co.garnobex.aion.model.databaseEntity.Plan;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityUpsertionAdapter;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

/**
 * Implements PlanDaoContract, whose suspend functions appear here as methods that take a
 * Continuation and return Object, the shape Kotlin gives suspending calls when seen from Java.
 */
public final class PlanDao implements PlanDaoContract {
    /**
     * The database every statement compiles against and every transaction begins and ends on; each
     * other field is built from it in the constructor.
     */
    public final RoomDatabase __db;
    /**
     * Combines insert and update: upsert tries InsertPlanAdapter first and falls back to
     * UpdatePlanAdapter when the insert fails on a unique-constraint conflict.
     */
    public final EntityUpsertionAdapter __upsertAdapterOfPlan;
    /**
     * Shared compiled DELETE; acquire hands out a statement and release must follow, or later
     * callers cannot reuse the cached one and get a fresh statement instead.
     */
    public final DeletePlanStatement deletePlanStatement;
    /**
     * Shared UPDATE of lastTimeStarted, bound with the time first and the plan id second.
     */
    public final UpdateLastTimeStartedStatement updateLastTimeStartedStatement;
    /**
     * Shared UPDATE of targetWorkoutId, bound with the workout id first and the plan id second.
     */
    public final UpdateTargetWorkoutIdStatement updateTargetWorkoutIdStatement;

    /**
     * Builds each statement wrapper once, so every call on this DAO shares the same compiled
     * statements and adapters.
     */
    public PlanDao(final RoomDatabase __db) {
        this.__db = __db;
        this.deletePlanStatement = new DeletePlanStatement(__db);
        this.updateLastTimeStartedStatement = new UpdateLastTimeStartedStatement(__db);
        this.updateTargetWorkoutIdStatement = new UpdateTargetWorkoutIdStatement(__db);
        // The insert adapter is the first argument and the update adapter the second, the order in
        // which the upsert tries them.
        this.__upsertAdapterOfPlan = new EntityUpsertionAdapter(new InsertPlanAdapter(__db), new UpdatePlanAdapter(__db));
    }

    /**
     * Deletes the plan with the given id; an id that matches no row deletes nothing and still
     * completes normally, because the affected-row count is ignored.
     */
    @Override
    public final Object deletePlanById(final String planId, final Continuation<? super Unit> continuation) {
        // Passing true asks CoroutinesRoom to run the callable as a write on the database's
        // transaction dispatcher rather than as a plain query.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Takes the shared compiled DELETE; it must be released below so the next call can
                // reuse it.
                final SupportSQLiteStatement __stmt = deletePlanStatement.acquire();
                // Positional parameters in SQLite start at 1, not 0.
                int _argIndex = 1;
                // A null id binds NULL; since id = NULL is never true in SQL, no row is deleted.
                if (planId == null) {
                    __stmt.bindNull(_argIndex);
                } else {
                    __stmt.bindString(_argIndex, planId);
                }
                // The transaction wraps the single statement; setTransactionSuccessful has to run
                // before endTransaction for the delete to be committed.
                __db.beginTransaction();
                try {
                    // Returns the number of rows removed, which this method discards.
                    __stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits when the transaction was marked successful and otherwise rolls back,
                    // which is what happens when executeUpdateDelete throws.
                    __db.endTransaction();
                    // Released after the transaction ends, so the statement goes back to its
                    // shared slot on success and on failure alike.
                    deletePlanStatement.release(__stmt);
                }
            }
        }, continuation);
    }

    /**
     * Loads every plan whose categoryId equals the argument, in cursor order; a category with no
     * plans resolves to an empty list rather than null.
     */
    @Override
    public final Object getPlansByCategoryId(final long categoryId, Continuation<? super List<Plan>> continuation) {
        // Select * ties the mapping below to the table's columns, but since indexes are looked up
        // by name, the physical column order does not matter.
        final String _sql = "Select * From `plan` Where categoryId=?";
        // RoomSQLiteQuery objects are pooled and sized by argument count; this one holds one
        // argument and goes back to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The category id is a primitive long, so unlike the string ids it needs no null branch.
        _statement.bindLong(_argIndex, categoryId);
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false marks this as a plain read that runs outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Plan>>() {
            @Override
            public List<Plan> call() throws Exception {
                // The query was fully bound before scheduling, so the callable reads no caller
                // state besides the captured statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once before the loop; getColumnIndexOrThrow
                    // throws IllegalArgumentException if a named column is missing from the
                    // result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTargetWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetWorkoutId");
                    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
                    final int _cursorIndexOfPreventScreenLock = CursorUtil.getColumnIndexOrThrow(_cursor, "preventScreenLock");
                    final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
                    final int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
                    final int _cursorIndexOfAirPlaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "airPlaneMode");
                    final int _cursorIndexOfVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "vibration");
                    final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
                    final int _cursorIndexOfLastTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeStarted");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfFinishAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlert");
                    final int _cursorIndexOfFinishAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertSoundName");
                    final int _cursorIndexOfFinishAlertUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertUri");
                    final int _cursorIndexOfAutoNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "autoNumbering");
                    final int _cursorIndexOfActType = CursorUtil.getColumnIndexOrThrow(_cursor, "actType");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "executed");
                    final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
                    final int _cursorIndexOfDuplicated = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicated");
                    // Presized to the cursor's row count so the list does not grow while it is
                    // filled.
                    final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
                    // The cursor starts before the first row, so an empty result skips the loop
                    // and an empty list is returned.
                    while(_cursor.moveToNext()) {
                        final Plan _item;
                        final String _tmpId;
                        // Nullable text: isNull is checked first so that a SQL NULL becomes a Java
                        // null.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            // categoryId is read into a boxed Long so that NULL survives as null.
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpTargetWorkoutId;
                        if (_cursor.isNull(_cursorIndexOfTargetWorkoutId)) {
                            _tmpTargetWorkoutId = null;
                        } else {
                            _tmpTargetWorkoutId = _cursor.getString(_cursorIndexOfTargetWorkoutId);
                        }
                        final int _tmpVolume;
                        // Non-null numeric columns are read directly with no isNull check.
                        _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
                        final String _tmpKeyword;
                        if (_cursor.isNull(_cursorIndexOfKeyword)) {
                            _tmpKeyword = null;
                        } else {
                            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                        }
                        final int _tmpDisplayType;
                        _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                        final boolean _tmpPreventScreenLock;
                        final int _preventScreenLockValue;
                        _preventScreenLockValue = _cursor.getInt(_cursorIndexOfPreventScreenLock);
                        // Any non-zero stored value reads as true, so 1 or 2 both give true and
                        // only 0 gives false.
                        _tmpPreventScreenLock = _preventScreenLockValue != 0;
                        final boolean _tmpReminder;
                        final int _reminderValue;
                        _reminderValue = _cursor.getInt(_cursorIndexOfReminder);
                        _tmpReminder = _reminderValue != 0;
                        final boolean _tmpDoNotDisturb;
                        final int _doNotDisturbValue;
                        _doNotDisturbValue = _cursor.getInt(_cursorIndexOfDoNotDisturb);
                        _tmpDoNotDisturb = _doNotDisturbValue != 0;
                        final boolean _tmpAirPlaneMode;
                        final int _airPlaneModeValue;
                        _airPlaneModeValue = _cursor.getInt(_cursorIndexOfAirPlaneMode);
                        _tmpAirPlaneMode = _airPlaneModeValue != 0;
                        final boolean _tmpVibration;
                        final int _vibrationValue;
                        _vibrationValue = _cursor.getInt(_cursorIndexOfVibration);
                        _tmpVibration = _vibrationValue != 0;
                        final boolean _tmpMute;
                        final int _muteValue;
                        _muteValue = _cursor.getInt(_cursorIndexOfMute);
                        _tmpMute = _muteValue != 0;
                        final long _tmpLastTimeStarted;
                        // Read as a long, matching the bindLong used when the time is stored.
                        _tmpLastTimeStarted = _cursor.getLong(_cursorIndexOfLastTimeStarted);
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
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        final Boolean _tmpFinishAlert;
                        final Integer _finishAlertValue;
                        // Nullable flags go through an Integer first so NULL stays null; NULL
                        // gives null, 0 gives false and 1 gives true.
                        if (_cursor.isNull(_cursorIndexOfFinishAlert)) {
                            _finishAlertValue = null;
                        } else {
                            _finishAlertValue = _cursor.getInt(_cursorIndexOfFinishAlert);
                        }
                        if (_finishAlertValue == null) {
                            _tmpFinishAlert = null;
                        } else {
                            _tmpFinishAlert = _finishAlertValue != 0;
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
                        final Boolean _tmpAutoNumbering;
                        final Integer _autoNumberingValue;
                        if (_cursor.isNull(_cursorIndexOfAutoNumbering)) {
                            _autoNumberingValue = null;
                        } else {
                            _autoNumberingValue = _cursor.getInt(_cursorIndexOfAutoNumbering);
                        }
                        if (_autoNumberingValue == null) {
                            _tmpAutoNumbering = null;
                        } else {
                            _tmpAutoNumbering = _autoNumberingValue != 0;
                        }
                        final Integer _tmpActType;
                        // Nullable integer columns use getInt only after the isNull check,
                        // producing an Integer or null.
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
                        // Constructor arguments follow the same 28-column order as the bind
                        // methods; because several neighbours share a type, a misplaced argument
                        // here would compile and silently swap values.
                        _item = new Plan(_tmpId,_tmpCategoryId,_tmpName,_tmpTargetWorkoutId,_tmpVolume,_tmpKeyword,_tmpDisplayType,_tmpPreventScreenLock,_tmpReminder,_tmpDoNotDisturb,_tmpAirPlaneMode,_tmpVibration,_tmpMute,_tmpLastTimeStarted,_tmpShortDescription,_tmpImage,_tmpLevel,_tmpFinishAlert,_tmpFinishAlertSoundName,_tmpFinishAlertUri,_tmpAutoNumbering,_tmpActType,_tmpType,_tmpExecuted,_tmpCompleted,_tmpShared,_tmpEdited,_tmpDuplicated);
                        _result.add(_item);
                    }
                    // Becomes the result of the suspending call.
                    return _result;
                } finally {
                    // The cursor is closed before the query returns to its pool, and both steps
                    // run even if mapping a row throws.
                    _cursor.close();
                    // After release the pooled query can be handed to another caller, so it must
                    // not be used again here.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Sets targetWorkoutId on one plan; the method takes planId first but the SQL wants the
     * workout id first, so the bind order below is the reverse of the parameter order.
     */
    @Override
    public final Object updateTargetWorkoutId(final String planId, final String targetWorkoutId, final Continuation<? super Unit> continuation) {
        // Runs as a transactional write, like deletePlanById.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Takes the shared UPDATE; it is released in the finally block.
                final SupportSQLiteStatement _stmt = updateTargetWorkoutIdStatement.acquire();
                int _argIndex = 1;
                // A null targetWorkoutId is stored as NULL, clearing the column on the matched
                // row.
                if (targetWorkoutId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, targetWorkoutId);
                }
                // Position 2 is the WHERE id parameter.
                _argIndex = 2;
                if (planId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, planId);
                }
                // The update only becomes permanent once setTransactionSuccessful has run before
                // endTransaction.
                __db.beginTransaction();
                try {
                    // Updates zero rows without error when planId matches nothing.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Rolls back if the update threw, then returns the statement to its shared
                    // slot.
                    __db.endTransaction();
                    updateTargetWorkoutIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Records a start time for one plan; the time goes to position 1 and the id to position 2, the
     * order of the UPDATE's placeholders.
     */
    @Override
    public final Object updateLastTimeStarted(final long lastTimeStarted, final String planId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateLastTimeStartedStatement.acquire();
                int _argIndex = 1;
                // Bound as given, so any long, including 0 or a negative value, is stored
                // unchanged.
                _stmt.bindLong(_argIndex, lastTimeStarted);
                _argIndex = 2;
                // A null planId binds NULL and the update matches no row.
                if (planId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, planId);
                }
                // Same commit-or-rollback pattern as the other writes.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The statement is released only after the transaction has ended, whether it
                    // committed or rolled back.
                    __db.endTransaction();
                    updateLastTimeStartedStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Inserts the plan or, if a row with its key already exists, overwrites every column of that
     * row with the plan's values.
     */
    @Override
    public final Object upsertPlan(final Plan plan, final Continuation<? super Unit> continuation) {
        // Runs on the transaction dispatcher, like the other writes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The outer transaction makes the insert attempt and any fallback update one unit;
                // if the update also throws, neither change is kept.
                __db.beginTransaction();
                try {
                    // The adapters acquire and release their own statements, so no acquire or
                    // release appears in this method.
                    __upsertAdapterOfPlan.upsert(plan);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If setTransactionSuccessful was not reached, ending the transaction rolls it
                    // back.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Loads the plan with the given id, resolving to null when no row matches.
     */
    @Override
    public final Object getPlanById(final String planId, Continuation<? super Plan> continuation) {
        // If several rows shared the id, only the first one the cursor returns would be mapped.
        final String _sql = "Select * From `plan` Where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the result is null.
        if (planId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, planId);
        }
        // Lets Room cancel the query if the coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Plan>() {
            @Override
            public Plan call() throws Exception {
                // Opens the cursor over the bound query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Same name-based column lookup as in getPlansByCategoryId, done once before
                    // reading the row.
                    final  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final  int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final  int _cursorIndexOfTargetWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetWorkoutId");
                    final  int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final  int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    final  int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
                    final  int _cursorIndexOfPreventScreenLock = CursorUtil.getColumnIndexOrThrow(_cursor, "preventScreenLock");
                    final  int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
                    final  int _cursorIndexOfDoNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotDisturb");
                    final  int _cursorIndexOfAirPlaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "airPlaneMode");
                    final  int _cursorIndexOfVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "vibration");
                    final  int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
                    final  int _cursorIndexOfLastTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeStarted");
                    final  int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                    final  int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final  int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final  int _cursorIndexOfFinishAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlert");
                    final  int _cursorIndexOfFinishAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertSoundName");
                    final  int _cursorIndexOfFinishAlertUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAlertUri");
                    final  int _cursorIndexOfAutoNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "autoNumbering");
                    final  int _cursorIndexOfActType = CursorUtil.getColumnIndexOrThrow(_cursor, "actType");
                    final  int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final  int _cursorIndexOfExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "executed");
                    final  int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
                    final  int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final  int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
                    final  int _cursorIndexOfDuplicated = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicated");
                    // A single object instead of a list, assigned on exactly one of the two
                    // branches below.
                    final Plan _result;
                    // moveToFirst returns false for an empty cursor, which sends control to the
                    // null branch.
                    if(_cursor.moveToFirst()) {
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
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpTargetWorkoutId;
                        if (_cursor.isNull(_cursorIndexOfTargetWorkoutId)) {
                            _tmpTargetWorkoutId = null;
                        } else {
                            _tmpTargetWorkoutId = _cursor.getString(_cursorIndexOfTargetWorkoutId);
                        }
                        final int _tmpVolume;
                        _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
                        final String _tmpKeyword;
                        if (_cursor.isNull(_cursorIndexOfKeyword)) {
                            _tmpKeyword = null;
                        } else {
                            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                        }
                        final int _tmpDisplayType;
                        _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                        final boolean _tmpPreventScreenLock;
                        final int _preventScreenLockValue;
                        _preventScreenLockValue = _cursor.getInt(_cursorIndexOfPreventScreenLock);
                        _tmpPreventScreenLock = _preventScreenLockValue != 0;
                        final boolean _tmpReminder;
                        final int _reminderValue;
                        _reminderValue = _cursor.getInt(_cursorIndexOfReminder);
                        _tmpReminder = _reminderValue != 0;
                        final boolean _tmpDoNotDisturb;
                        final int _doNotDisturbValue;
                        _doNotDisturbValue = _cursor.getInt(_cursorIndexOfDoNotDisturb);
                        _tmpDoNotDisturb = _doNotDisturbValue != 0;
                        final boolean _tmpAirPlaneMode;
                        final int _airPlaneModeValue;
                        _airPlaneModeValue = _cursor.getInt(_cursorIndexOfAirPlaneMode);
                        _tmpAirPlaneMode = _airPlaneModeValue != 0;
                        final boolean _tmpVibration;
                        final int _vibrationValue;
                        _vibrationValue = _cursor.getInt(_cursorIndexOfVibration);
                        _tmpVibration = _vibrationValue != 0;
                        final boolean _tmpMute;
                        final int _muteValue;
                        _muteValue = _cursor.getInt(_cursorIndexOfMute);
                        _tmpMute = _muteValue != 0;
                        final long _tmpLastTimeStarted;
                        _tmpLastTimeStarted = _cursor.getLong(_cursorIndexOfLastTimeStarted);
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
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        final Boolean _tmpFinishAlert;
                        final Integer _finishAlertValue;
                        if (_cursor.isNull(_cursorIndexOfFinishAlert)) {
                            _finishAlertValue = null;
                        } else {
                            _finishAlertValue = _cursor.getInt(_cursorIndexOfFinishAlert);
                        }
                        if (_finishAlertValue == null) {
                            _tmpFinishAlert = null;
                        } else {
                            _tmpFinishAlert = _finishAlertValue != 0;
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
                        final Boolean _tmpAutoNumbering;
                        final Integer _autoNumberingValue;
                        if (_cursor.isNull(_cursorIndexOfAutoNumbering)) {
                            _autoNumberingValue = null;
                        } else {
                            _autoNumberingValue = _cursor.getInt(_cursorIndexOfAutoNumbering);
                        }
                        if (_autoNumberingValue == null) {
                            _tmpAutoNumbering = null;
                        } else {
                            _tmpAutoNumbering = _autoNumberingValue != 0;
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
                        // Same 28-argument order as in getPlansByCategoryId and the bind methods.
                        _result = new Plan(_tmpId,_tmpCategoryId,_tmpName,_tmpTargetWorkoutId,_tmpVolume,_tmpKeyword,_tmpDisplayType,_tmpPreventScreenLock,_tmpReminder,_tmpDoNotDisturb,_tmpAirPlaneMode,_tmpVibration,_tmpMute,_tmpLastTimeStarted,_tmpShortDescription,_tmpImage,_tmpLevel,_tmpFinishAlert,_tmpFinishAlertSoundName,_tmpFinishAlertUri,_tmpAutoNumbering,_tmpActType,_tmpType,_tmpExecuted,_tmpCompleted,_tmpShared,_tmpEdited,_tmpDuplicated);
                    } else {
                        // No match is reported as null, not as an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the cursor, then returns the query to its pool, even when mapping
                    // failed.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the names of plans whose name contains the text bound below; the Continuation is
     * raw, so the List<String> result type is not checked by this signature.
     */
    @Override
    public final Object searchPlanNames(Continuation continuation) {
        // '%' || ? || '%' wraps the argument in wildcards, giving a substring match; SQLite's LIKE
        // ignores ASCII case by default, so "Morning plan" and "PLANS" both match "Plan".
        final String _sql = "select name From `plan` Where name like '%' || ? || '%' ";
        // Pooled query with room for one argument, released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Looks up names that contain "Plan"
        _statement.bindString(_argIndex, "Plan");
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // A plain read outside a transaction, cancellable through the signal above.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Presized to the number of matching rows.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        // Only name is selected, so it is always column 0.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        // Duplicates are kept: two plans with the same name give two entries.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor and releases the query whether or not reading succeeded.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
