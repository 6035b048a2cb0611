/*
 * Reads and writes interval rows through Room as suspend functions: each method returns Object and
 * takes a trailing Continuation, and hands a Callable to CoroutinesRoom.execute. The writes go
 * through three helpers built once in the constructor: an insertion adapter, a deletion adapter
 * keyed on id, and a shared delete-by-workout statement. Each write sits inside an explicit
 * beginTransaction/endTransaction pair, so an exception in its work rolls it back. Each read binds
 * its arguments into a pooled RoomSQLiteQuery, then maps every cursor row to a new Interval by
 * column name, with identical mapping code in all three readers.
 */
package app.category.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import co.garnobex.aion.model.databaseEntity.Interval;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor; the read methods keep no state in the
 * instance and acquire their own pooled query object on every call.
 */
public final class IntervalDaoImpl implements IntervalDao {
    /**
     * Single database shared by the three helpers and every query; it supplies the transaction
     * calls and is the first argument to CoroutinesRoom.execute, which picks the dispatcher from
     * it.
     */
    public final RoomDatabase database;

    /**
     * Writes rows with INSERT OR REPLACE; both insertIntervals and insertInterval use it, each
     * inside its own transaction.
     */
    public final IntervalInsertionAdapter insertionAdapter;

    /**
     * Matches rows by id alone, so every other field of the Interval passed in is ignored, and an
     * object whose id is null matches no row.
     */
    public final IntervalDeletionAdapter deletionAdapter;

    /**
     * Holds one compiled delete-by-workoutId statement that deleteIntervalsByWorkoutId acquires
     * and releases on each call instead of compiling the SQL every time.
     */
    public final DeleteByWorkoutIdQuery deleteByWorkoutIdStatement;

    /**
     * Creates the three write helpers over the same database the queries use, so every write and
     * read in this class targets one database.
     */
    public IntervalDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new IntervalInsertionAdapter(database);
        this.deletionAdapter = new IntervalDeletionAdapter(database);
        this.deleteByWorkoutIdStatement = new DeleteByWorkoutIdQuery(database);
    }

    /**
     * Removes the given intervals by id as one atomic unit. handleMultiple runs the id delete once
     * per element, and setTransactionSuccessful comes only after the loop, so an exception on any
     * element rolls back the deletions already made. An empty list opens and commits an empty
     * transaction and changes nothing. The Object return is either Unit or the suspension marker,
     * as the Kotlin calling convention for suspend functions requires.
     */
    @Override
    public final Object deleteIntervals(final List<Interval> intervals,
            final Continuation<? super Unit> arg1) {
        // The true flag makes Room run the callable on its transaction dispatcher rather than on
        // the calling coroutine's dispatcher.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached; any exception from the delete skips that call and the transaction is
                // rolled back.
                database.beginTransaction();
                try {
                    deletionAdapter.handleMultiple(intervals);
                    database.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the Kotlin caller receives once the coroutine
                    // resumes.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Deletes every row of one workout with a single statement, however many intervals it has. A
     * null workoutId is bound as SQL NULL, and because workoutId = NULL is never true in SQL, that
     * call deletes nothing; an id with no rows likewise completes without error or change.
     */
    @Override
    public final Object deleteIntervalsByWorkoutId(final String workoutId,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire hands out the shared compiled statement when no other call holds it;
                // binding happens before the transaction opens, and the finally block below must
                // release it on every path or it stays marked in use and later calls fall back to
                // compiling a fresh copy each time.
                final SupportSQLiteStatement stmt = deleteByWorkoutIdStatement.acquire();
                // Index 1 is the only placeholder in the delete SQL.
                if (workoutId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, workoutId);
                }
                // The explicit transaction around one statement still gives all-or-nothing
                // behavior: a failure in executeUpdateDelete rolls back.
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, which is dropped
                    // here, so callers cannot tell whether anything was deleted.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released in the same finally block as endTransaction, so an exception from
                    // executeUpdateDelete still returns the statement for reuse by the next call.
                    deleteByWorkoutIdStatement.release(stmt);
                }
            }
        }, arg1);
    }

    /**
     * Writes the whole list in one transaction, element by element in list order. Because the SQL
     * is INSERT OR REPLACE, an element that clashes with an existing row on a uniqueness
     * constraint overwrites that row, and when two elements of the list clash with each other the
     * later one is what remains. An exception on any element rolls back the whole batch, including
     * elements already written.
     */
    @Override
    public final Object insertIntervals(final List<Interval> intervals,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // insert(Iterable) binds and executes the adapter's statement once per
                    // element; the per-column bind order is defined in the insertion adapter.
                    insertionAdapter.insert(intervals);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs whether or not the insert threw, so the transaction is always closed;
                    // it commits only when setTransactionSuccessful ran first.
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Single-item form of deleteIntervals: only interval.getId() is used, and an id with no
     * matching row leaves the table unchanged without raising an error.
     */
    @Override
    public final Object deleteInterval(final Interval interval, final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // handle binds the id, runs the delete and returns the affected row count, 0
                    // or 1 for a unique id, which this method discards.
                    deletionAdapter.handle(interval);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Single-item form of insertIntervals, with the same replace-on-conflict behavior and its own
     * transaction, so a batch of single calls is not atomic the way one insertIntervals call is.
     */
    @Override
    public final Object insertInterval(final Interval interval, final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Binds all thirty-two columns of this one Interval and executes the shared
                    // insert statement once.
                    insertionAdapter.insert(interval);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Returns every interval of one workout, in whatever order SQLite yields, since the SQL has no
     * ORDER BY. The argument is bound here on the calling thread; the callable captures the
     * prepared query and walks the cursor later on Room's query dispatcher. A null workoutId binds
     * NULL, workoutId = NULL matches no row, and the result is then an empty list rather than
     * null.
     */
    @Override
    public final Object getIntervalsByWorkoutId(final String workoutId,
            final Continuation<? super List<Interval>> arg1) {
        // select * is safe against added columns only in the sense that extras are never read; a
        // renamed or dropped column makes getColumnIndexOrThrow below throw at read time.
        final String _sql = "select  * from interval where workoutId=?";
        final int _argCount = 1;
        // acquire takes a query object from Room's shared pool sized for one argument; the finally
        // block inside call() releases it once the cursor is finished.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Placeholders are numbered from 1; this query has just the workoutId placeholder.
        int _argIndex = 1;
        if (workoutId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, workoutId);
        }
        // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means no transaction: the read runs on Room's query dispatcher and can overlap
        // with other reads.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Interval>>() {
            @Override
            public List<Interval> call() {
                // maybeCopy is false, so the live cursor is read directly; it must be consumed and
                // closed inside this callable, which the try/finally guarantees.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indices are resolved once by name before the loop so each row is read by
                    // index; a missing column throws IllegalArgumentException before any row is
                    // mapped, and the cursor is still closed and the query released by the finally
                    // block.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfGrandParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "grandParentId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfRepsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "repsAlert");
                    final int _cursorIndexOfRepsAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "repsAlertSoundName");
                    final int _cursorIndexOfRepsAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "repsAlertSoundUri");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAutoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "autoStart");
                    final int _cursorIndexOfStartAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlert");
                    final int _cursorIndexOfStartAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlertType");
                    final int _cursorIndexOfStartAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlertSoundName");
                    final int _cursorIndexOfStartAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlertSoundUri");
                    final int _cursorIndexOfMidAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "midAlert");
                    final int _cursorIndexOfMidAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "midAlertSoundName");
                    final int _cursorIndexOfMidAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "midAlertSoundUri");
                    final int _cursorIndexOfPeriodicAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlert");
                    final int _cursorIndexOfPeriodicAlertEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlertEnabled");
                    final int _cursorIndexOfPeriodicAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlertSoundName");
                    final int _cursorIndexOfPeriodicAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlertSoundUri");
                    final int _cursorIndexOfTenSecondsRemained = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemained");
                    final int _cursorIndexOfTenSecondsRemainedSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemainedSoundName");
                    final int _cursorIndexOfTenSecondsRemainedSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemainedSoundUri");
                    final int _cursorIndexOfTenSecondsRemainedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemainedTime");
                    final int _cursorIndexOfFinishingAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "finishingAlert");
                    final int _cursorIndexOfFinishingAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "finishingAlertSoundName");
                    final int _cursorIndexOfFinishingAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finishingAlertSoundUri");
                    final int _cursorIndexOfIgnoreLast = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreLast");
                    // Presized to the row count; zero matching rows yield an empty, non-null list.
                    final List<Interval> _result = new ArrayList<Interval>(_cursor.getCount());
                    // Each iteration advances to the next row and builds a fresh Interval, so no
                    // object is shared between rows or between calls.
                    while(_cursor.moveToNext()) {
                        final Interval _item;
                        _item = new Interval();
                        final String _tmpId;
                        // Nullable text columns are tested with isNull first so that a SQL NULL is
                        // mapped to a Java null explicitly.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpWorkoutId;
                        if (_cursor.isNull(_cursorIndexOfWorkoutId)) {
                            _tmpWorkoutId = null;
                        } else {
                            _tmpWorkoutId = _cursor.getString(_cursorIndexOfWorkoutId);
                        }
                        _item.setWorkoutId(_tmpWorkoutId);
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final String _tmpGrandParentId;
                        if (_cursor.isNull(_cursorIndexOfGrandParentId)) {
                            _tmpGrandParentId = null;
                        } else {
                            _tmpGrandParentId = _cursor.getString(_cursorIndexOfGrandParentId);
                        }
                        _item.setGrandParentId(_tmpGrandParentId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final long _tmpDuration;
                        // duration goes into a primitive long with no isNull check, because the
                        // setter takes a long rather than a nullable Long.
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final boolean _tmpRepsAlert;
                        final int _tmp;
                        // Booleans are stored as integers and decoded as value != 0: 1 or 2 gives
                        // true, 0 gives false; the insertion adapter only ever writes 1 or 0.
                        _tmp = _cursor.getInt(_cursorIndexOfRepsAlert);
                        _tmpRepsAlert = _tmp != 0;
                        _item.setRepsAlert(_tmpRepsAlert);
                        final String _tmpRepsAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfRepsAlertSoundName)) {
                            _tmpRepsAlertSoundName = null;
                        } else {
                            _tmpRepsAlertSoundName = _cursor.getString(_cursorIndexOfRepsAlertSoundName);
                        }
                        _item.setRepsAlertSoundName(_tmpRepsAlertSoundName);
                        final String _tmpRepsAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfRepsAlertSoundUri)) {
                            _tmpRepsAlertSoundUri = null;
                        } else {
                            _tmpRepsAlertSoundUri = _cursor.getString(_cursorIndexOfRepsAlertSoundUri);
                        }
                        _item.setRepsAlertSoundUri(_tmpRepsAlertSoundUri);
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        _item.setColor(_tmpColor);
                        final int _tmpRepeat;
                        // repeat is a plain int column, read and stored without a null check.
                        _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
                        _item.setRepeat(_tmpRepeat);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final boolean _tmpAutoStart;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoStart);
                        _tmpAutoStart = _tmp_1 != 0;
                        _item.setAutoStart(_tmpAutoStart);
                        final boolean _tmpStartAlert;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfStartAlert);
                        _tmpStartAlert = _tmp_2 != 0;
                        _item.setStartAlert(_tmpStartAlert);
                        final int _tmpStartAlertType;
                        // startAlertType is read as an int and passed to the setter unchanged; no
                        // mapping of its values happens here.
                        _tmpStartAlertType = _cursor.getInt(_cursorIndexOfStartAlertType);
                        _item.setStartAlertType(_tmpStartAlertType);
                        final String _tmpStartAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfStartAlertSoundName)) {
                            _tmpStartAlertSoundName = null;
                        } else {
                            _tmpStartAlertSoundName = _cursor.getString(_cursorIndexOfStartAlertSoundName);
                        }
                        _item.setStartAlertSoundName(_tmpStartAlertSoundName);
                        final String _tmpStartAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfStartAlertSoundUri)) {
                            _tmpStartAlertSoundUri = null;
                        } else {
                            _tmpStartAlertSoundUri = _cursor.getString(_cursorIndexOfStartAlertSoundUri);
                        }
                        _item.setStartAlertSoundUri(_tmpStartAlertSoundUri);
                        final boolean _tmpMidAlert;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfMidAlert);
                        _tmpMidAlert = _tmp_3 != 0;
                        _item.setMidAlert(_tmpMidAlert);
                        final String _tmpMidAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfMidAlertSoundName)) {
                            _tmpMidAlertSoundName = null;
                        } else {
                            _tmpMidAlertSoundName = _cursor.getString(_cursorIndexOfMidAlertSoundName);
                        }
                        _item.setMidAlertSoundName(_tmpMidAlertSoundName);
                        final String _tmpMidAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfMidAlertSoundUri)) {
                            _tmpMidAlertSoundUri = null;
                        } else {
                            _tmpMidAlertSoundUri = _cursor.getString(_cursorIndexOfMidAlertSoundUri);
                        }
                        _item.setMidAlertSoundUri(_tmpMidAlertSoundUri);
                        final long _tmpPeriodicAlert;
                        // periodicAlert is a long column, held separately from the
                        // periodicAlertEnabled flag read just after it.
                        _tmpPeriodicAlert = _cursor.getLong(_cursorIndexOfPeriodicAlert);
                        _item.setPeriodicAlert(_tmpPeriodicAlert);
                        final boolean _tmpPeriodicAlertEnabled;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPeriodicAlertEnabled);
                        _tmpPeriodicAlertEnabled = _tmp_4 != 0;
                        _item.setPeriodicAlertEnabled(_tmpPeriodicAlertEnabled);
                        final String _tmpPeriodicAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfPeriodicAlertSoundName)) {
                            _tmpPeriodicAlertSoundName = null;
                        } else {
                            _tmpPeriodicAlertSoundName = _cursor.getString(_cursorIndexOfPeriodicAlertSoundName);
                        }
                        _item.setPeriodicAlertSoundName(_tmpPeriodicAlertSoundName);
                        final String _tmpPeriodicAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfPeriodicAlertSoundUri)) {
                            _tmpPeriodicAlertSoundUri = null;
                        } else {
                            _tmpPeriodicAlertSoundUri = _cursor.getString(_cursorIndexOfPeriodicAlertSoundUri);
                        }
                        _item.setPeriodicAlertSoundUri(_tmpPeriodicAlertSoundUri);
                        final boolean _tmpTenSecondsRemained;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfTenSecondsRemained);
                        _tmpTenSecondsRemained = _tmp_5 != 0;
                        _item.setTenSecondsRemained(_tmpTenSecondsRemained);
                        final String _tmpTenSecondsRemainedSoundName;
                        if (_cursor.isNull(_cursorIndexOfTenSecondsRemainedSoundName)) {
                            _tmpTenSecondsRemainedSoundName = null;
                        } else {
                            _tmpTenSecondsRemainedSoundName = _cursor.getString(_cursorIndexOfTenSecondsRemainedSoundName);
                        }
                        _item.setTenSecondsRemainedSoundName(_tmpTenSecondsRemainedSoundName);
                        final String _tmpTenSecondsRemainedSoundUri;
                        if (_cursor.isNull(_cursorIndexOfTenSecondsRemainedSoundUri)) {
                            _tmpTenSecondsRemainedSoundUri = null;
                        } else {
                            _tmpTenSecondsRemainedSoundUri = _cursor.getString(_cursorIndexOfTenSecondsRemainedSoundUri);
                        }
                        _item.setTenSecondsRemainedSoundUri(_tmpTenSecondsRemainedSoundUri);
                        final Long _tmpTenSecondsRemainedTime;
                        // tenSecondsRemainedTime is the only numeric column tested for NULL: it
                        // maps to a boxed Long, so a stored NULL comes back as null, matching the
                        // insertion adapter, which binds NULL for a null value.
                        if (_cursor.isNull(_cursorIndexOfTenSecondsRemainedTime)) {
                            _tmpTenSecondsRemainedTime = null;
                        } else {
                            _tmpTenSecondsRemainedTime = _cursor.getLong(_cursorIndexOfTenSecondsRemainedTime);
                        }
                        _item.setTenSecondsRemainedTime(_tmpTenSecondsRemainedTime);
                        final boolean _tmpFinishingAlert;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfFinishingAlert);
                        _tmpFinishingAlert = _tmp_6 != 0;
                        _item.setFinishingAlert(_tmpFinishingAlert);
                        final String _tmpFinishingAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfFinishingAlertSoundName)) {
                            _tmpFinishingAlertSoundName = null;
                        } else {
                            _tmpFinishingAlertSoundName = _cursor.getString(_cursorIndexOfFinishingAlertSoundName);
                        }
                        _item.setFinishingAlertSoundName(_tmpFinishingAlertSoundName);
                        final String _tmpFinishingAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfFinishingAlertSoundUri)) {
                            _tmpFinishingAlertSoundUri = null;
                        } else {
                            _tmpFinishingAlertSoundUri = _cursor.getString(_cursorIndexOfFinishingAlertSoundUri);
                        }
                        _item.setFinishingAlertSoundUri(_tmpFinishingAlertSoundUri);
                        final boolean _tmpIgnoreLast;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIgnoreLast);
                        _tmpIgnoreLast = _tmp_7 != 0;
                        // ignoreLast is the last of the thirty-two columns, mirroring position 32
                        // in the insertion adapter.
                        _item.setIgnoreLast(_tmpIgnoreLast);
                        // Rows are appended in cursor order, so the list order is exactly the
                        // order SQLite returned.
                        _result.add(_item);
                    }
                    // The list and its Interval objects are built completely before returning, so
                    // later changes to the table do not show up in them.
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query run on every exit,
                    // including a failed column lookup; after release the query object belongs to
                    // the pool again and must not be used.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    /**
     * Returns the intervals of one workout that have a given type and no parent. Because workoutId
     * and type are compared with =, a null argument for either binds NULL and the result is empty.
     * Example: for workoutId W and type T, a row (W, T, parentId null) is returned, while rows (W,
     * T, parentId P) and (W, other type, parentId null) are not.
     */
    @Override
    public final Object getTopLevelIntervals(final String workoutId, final String type,
            final Continuation<? super List<Interval>> arg2) {
        // The null test on parentId is written in the SQL rather than bound, since a bound NULL
        // compared with = would match nothing.
        final String _sql = "select  * from interval where workoutId=? and type=? and parentId is null";
        // Two placeholders, so the pooled query is acquired with room for two arguments.
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Placeholder 1 is workoutId; placeholder 2, set below, is type, in the order they appear
        // in the SQL.
        int _argIndex = 1;
        if (workoutId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, workoutId);
        }
        // Index moves to the second placeholder, the type comparison.
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // Handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
        // cancelled, as in the other readers.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // A plain read with no transaction, run on Room's query dispatcher.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Interval>>() {
            @Override
            public List<Interval> call() {
                // From here the column mapping is identical to getIntervalsByWorkoutId; a change
                // to the interval columns has to be made in all three readers and in the insertion
                // adapter.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // A missing column throws here, before the loop, and the finally block still
                    // closes the cursor and releases the query.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfGrandParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "grandParentId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfRepsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "repsAlert");
                    final int _cursorIndexOfRepsAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "repsAlertSoundName");
                    final int _cursorIndexOfRepsAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "repsAlertSoundUri");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAutoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "autoStart");
                    final int _cursorIndexOfStartAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlert");
                    final int _cursorIndexOfStartAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlertType");
                    final int _cursorIndexOfStartAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlertSoundName");
                    final int _cursorIndexOfStartAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlertSoundUri");
                    final int _cursorIndexOfMidAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "midAlert");
                    final int _cursorIndexOfMidAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "midAlertSoundName");
                    final int _cursorIndexOfMidAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "midAlertSoundUri");
                    final int _cursorIndexOfPeriodicAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlert");
                    final int _cursorIndexOfPeriodicAlertEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlertEnabled");
                    final int _cursorIndexOfPeriodicAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlertSoundName");
                    final int _cursorIndexOfPeriodicAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlertSoundUri");
                    final int _cursorIndexOfTenSecondsRemained = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemained");
                    final int _cursorIndexOfTenSecondsRemainedSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemainedSoundName");
                    final int _cursorIndexOfTenSecondsRemainedSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemainedSoundUri");
                    final int _cursorIndexOfTenSecondsRemainedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemainedTime");
                    final int _cursorIndexOfFinishingAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "finishingAlert");
                    final int _cursorIndexOfFinishingAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "finishingAlertSoundName");
                    final int _cursorIndexOfFinishingAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finishingAlertSoundUri");
                    final int _cursorIndexOfIgnoreLast = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreLast");
                    // An empty match, for example a workout whose intervals all have a parent,
                    // returns an empty list.
                    final List<Interval> _result = new ArrayList<Interval>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Interval _item;
                        // Each row gets a new Interval filled through setters, so returned objects
                        // are independent of one another.
                        _item = new Interval();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpWorkoutId;
                        if (_cursor.isNull(_cursorIndexOfWorkoutId)) {
                            _tmpWorkoutId = null;
                        } else {
                            _tmpWorkoutId = _cursor.getString(_cursorIndexOfWorkoutId);
                        }
                        _item.setWorkoutId(_tmpWorkoutId);
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final String _tmpGrandParentId;
                        if (_cursor.isNull(_cursorIndexOfGrandParentId)) {
                            _tmpGrandParentId = null;
                        } else {
                            _tmpGrandParentId = _cursor.getString(_cursorIndexOfGrandParentId);
                        }
                        _item.setGrandParentId(_tmpGrandParentId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final long _tmpDuration;
                        // duration is a primitive read with no null check, as in the first reader.
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final boolean _tmpRepsAlert;
                        final int _tmp;
                        // Nonzero integers decode to true; this and the other flags follow the
                        // same rule.
                        _tmp = _cursor.getInt(_cursorIndexOfRepsAlert);
                        _tmpRepsAlert = _tmp != 0;
                        _item.setRepsAlert(_tmpRepsAlert);
                        final String _tmpRepsAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfRepsAlertSoundName)) {
                            _tmpRepsAlertSoundName = null;
                        } else {
                            _tmpRepsAlertSoundName = _cursor.getString(_cursorIndexOfRepsAlertSoundName);
                        }
                        _item.setRepsAlertSoundName(_tmpRepsAlertSoundName);
                        final String _tmpRepsAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfRepsAlertSoundUri)) {
                            _tmpRepsAlertSoundUri = null;
                        } else {
                            _tmpRepsAlertSoundUri = _cursor.getString(_cursorIndexOfRepsAlertSoundUri);
                        }
                        _item.setRepsAlertSoundUri(_tmpRepsAlertSoundUri);
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        _item.setColor(_tmpColor);
                        final int _tmpRepeat;
                        // repeat, like startAlertType, is an int column read without a null check.
                        _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
                        _item.setRepeat(_tmpRepeat);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final boolean _tmpAutoStart;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoStart);
                        _tmpAutoStart = _tmp_1 != 0;
                        _item.setAutoStart(_tmpAutoStart);
                        final boolean _tmpStartAlert;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfStartAlert);
                        _tmpStartAlert = _tmp_2 != 0;
                        _item.setStartAlert(_tmpStartAlert);
                        final int _tmpStartAlertType;
                        _tmpStartAlertType = _cursor.getInt(_cursorIndexOfStartAlertType);
                        _item.setStartAlertType(_tmpStartAlertType);
                        final String _tmpStartAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfStartAlertSoundName)) {
                            _tmpStartAlertSoundName = null;
                        } else {
                            _tmpStartAlertSoundName = _cursor.getString(_cursorIndexOfStartAlertSoundName);
                        }
                        _item.setStartAlertSoundName(_tmpStartAlertSoundName);
                        final String _tmpStartAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfStartAlertSoundUri)) {
                            _tmpStartAlertSoundUri = null;
                        } else {
                            _tmpStartAlertSoundUri = _cursor.getString(_cursorIndexOfStartAlertSoundUri);
                        }
                        _item.setStartAlertSoundUri(_tmpStartAlertSoundUri);
                        final boolean _tmpMidAlert;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfMidAlert);
                        _tmpMidAlert = _tmp_3 != 0;
                        _item.setMidAlert(_tmpMidAlert);
                        final String _tmpMidAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfMidAlertSoundName)) {
                            _tmpMidAlertSoundName = null;
                        } else {
                            _tmpMidAlertSoundName = _cursor.getString(_cursorIndexOfMidAlertSoundName);
                        }
                        _item.setMidAlertSoundName(_tmpMidAlertSoundName);
                        final String _tmpMidAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfMidAlertSoundUri)) {
                            _tmpMidAlertSoundUri = null;
                        } else {
                            _tmpMidAlertSoundUri = _cursor.getString(_cursorIndexOfMidAlertSoundUri);
                        }
                        _item.setMidAlertSoundUri(_tmpMidAlertSoundUri);
                        final long _tmpPeriodicAlert;
                        _tmpPeriodicAlert = _cursor.getLong(_cursorIndexOfPeriodicAlert);
                        _item.setPeriodicAlert(_tmpPeriodicAlert);
                        final boolean _tmpPeriodicAlertEnabled;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPeriodicAlertEnabled);
                        _tmpPeriodicAlertEnabled = _tmp_4 != 0;
                        _item.setPeriodicAlertEnabled(_tmpPeriodicAlertEnabled);
                        final String _tmpPeriodicAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfPeriodicAlertSoundName)) {
                            _tmpPeriodicAlertSoundName = null;
                        } else {
                            _tmpPeriodicAlertSoundName = _cursor.getString(_cursorIndexOfPeriodicAlertSoundName);
                        }
                        _item.setPeriodicAlertSoundName(_tmpPeriodicAlertSoundName);
                        final String _tmpPeriodicAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfPeriodicAlertSoundUri)) {
                            _tmpPeriodicAlertSoundUri = null;
                        } else {
                            _tmpPeriodicAlertSoundUri = _cursor.getString(_cursorIndexOfPeriodicAlertSoundUri);
                        }
                        _item.setPeriodicAlertSoundUri(_tmpPeriodicAlertSoundUri);
                        final boolean _tmpTenSecondsRemained;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfTenSecondsRemained);
                        _tmpTenSecondsRemained = _tmp_5 != 0;
                        _item.setTenSecondsRemained(_tmpTenSecondsRemained);
                        final String _tmpTenSecondsRemainedSoundName;
                        if (_cursor.isNull(_cursorIndexOfTenSecondsRemainedSoundName)) {
                            _tmpTenSecondsRemainedSoundName = null;
                        } else {
                            _tmpTenSecondsRemainedSoundName = _cursor.getString(_cursorIndexOfTenSecondsRemainedSoundName);
                        }
                        _item.setTenSecondsRemainedSoundName(_tmpTenSecondsRemainedSoundName);
                        final String _tmpTenSecondsRemainedSoundUri;
                        if (_cursor.isNull(_cursorIndexOfTenSecondsRemainedSoundUri)) {
                            _tmpTenSecondsRemainedSoundUri = null;
                        } else {
                            _tmpTenSecondsRemainedSoundUri = _cursor.getString(_cursorIndexOfTenSecondsRemainedSoundUri);
                        }
                        _item.setTenSecondsRemainedSoundUri(_tmpTenSecondsRemainedSoundUri);
                        final Long _tmpTenSecondsRemainedTime;
                        // The boxed Long keeps a stored NULL as null; every other numeric column
                        // is read as a primitive.
                        if (_cursor.isNull(_cursorIndexOfTenSecondsRemainedTime)) {
                            _tmpTenSecondsRemainedTime = null;
                        } else {
                            _tmpTenSecondsRemainedTime = _cursor.getLong(_cursorIndexOfTenSecondsRemainedTime);
                        }
                        _item.setTenSecondsRemainedTime(_tmpTenSecondsRemainedTime);
                        final boolean _tmpFinishingAlert;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfFinishingAlert);
                        _tmpFinishingAlert = _tmp_6 != 0;
                        _item.setFinishingAlert(_tmpFinishingAlert);
                        final String _tmpFinishingAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfFinishingAlertSoundName)) {
                            _tmpFinishingAlertSoundName = null;
                        } else {
                            _tmpFinishingAlertSoundName = _cursor.getString(_cursorIndexOfFinishingAlertSoundName);
                        }
                        _item.setFinishingAlertSoundName(_tmpFinishingAlertSoundName);
                        final String _tmpFinishingAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfFinishingAlertSoundUri)) {
                            _tmpFinishingAlertSoundUri = null;
                        } else {
                            _tmpFinishingAlertSoundUri = _cursor.getString(_cursorIndexOfFinishingAlertSoundUri);
                        }
                        _item.setFinishingAlertSoundUri(_tmpFinishingAlertSoundUri);
                        final boolean _tmpIgnoreLast;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIgnoreLast);
                        _tmpIgnoreLast = _tmp_7 != 0;
                        _item.setIgnoreLast(_tmpIgnoreLast);
                        // Appended in cursor order; the SQL sets no ORDER BY, so that order is not
                        // guaranteed to be stable.
                        _result.add(_item);
                    }
                    // The list is complete before the cursor closes, so callers never hold a
                    // reference into the cursor.
                    return _result;
                } finally {
                    // Runs on every exit path, returning the query object to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg2);
    }

    /**
     * Returns rows one or two levels below parentId, that is rows whose parentId or grandParentId
     * equals it, leaving out rows of the given type. Example: with parentId P and type T, a row
     * with parentId P and type U and a row with grandParentId P and type U are both returned,
     * while any row of type T is excluded, at either level.
     */
    @Override
    public final Object getChildIntervals(final String parentId, final String type,
            final Continuation<? super List<Interval>> arg2) {
        // The parentheses make the type filter apply to both branches of the or. type != ? is
        // unknown rather than true for rows whose type is NULL, so such rows never appear; a null
        // type argument likewise makes the whole result empty.
        final String _sql = "select  * from interval where (parentId=? or grandParentId=?) and type!=?";
        // Three placeholders though only two method arguments: parentId fills two of them.
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // The same parentId is bound to placeholders 1 and 2 because the SQL compares it once
        // against each column; a null parentId binds NULL to both and matches nothing.
        int _argIndex = 1;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        _argIndex = 2;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        // Placeholder 3 carries the excluded type.
        _argIndex = 3;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // Cancelled by CoroutinesRoom.execute if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // No transaction: the read runs on Room's query dispatcher.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Interval>>() {
            @Override
            public List<Interval> call() {
                // The cursor is read in place, not copied, and closed in the finally block below.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Same by-name index lookup as the other readers; a missing column throws
                    // before any row is mapped.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfGrandParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "grandParentId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfRepsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "repsAlert");
                    final int _cursorIndexOfRepsAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "repsAlertSoundName");
                    final int _cursorIndexOfRepsAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "repsAlertSoundUri");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAutoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "autoStart");
                    final int _cursorIndexOfStartAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlert");
                    final int _cursorIndexOfStartAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlertType");
                    final int _cursorIndexOfStartAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlertSoundName");
                    final int _cursorIndexOfStartAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "startAlertSoundUri");
                    final int _cursorIndexOfMidAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "midAlert");
                    final int _cursorIndexOfMidAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "midAlertSoundName");
                    final int _cursorIndexOfMidAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "midAlertSoundUri");
                    final int _cursorIndexOfPeriodicAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlert");
                    final int _cursorIndexOfPeriodicAlertEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlertEnabled");
                    final int _cursorIndexOfPeriodicAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlertSoundName");
                    final int _cursorIndexOfPeriodicAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicAlertSoundUri");
                    final int _cursorIndexOfTenSecondsRemained = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemained");
                    final int _cursorIndexOfTenSecondsRemainedSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemainedSoundName");
                    final int _cursorIndexOfTenSecondsRemainedSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemainedSoundUri");
                    final int _cursorIndexOfTenSecondsRemainedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tenSecondsRemainedTime");
                    final int _cursorIndexOfFinishingAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "finishingAlert");
                    final int _cursorIndexOfFinishingAlertSoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "finishingAlertSoundName");
                    final int _cursorIndexOfFinishingAlertSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finishingAlertSoundUri");
                    final int _cursorIndexOfIgnoreLast = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreLast");
                    // Zero matching rows, such as a parent with no descendants, give an empty
                    // list.
                    final List<Interval> _result = new ArrayList<Interval>(_cursor.getCount());
                    // Rows from both levels arrive mixed in one result; nothing here separates
                    // direct children from grandchildren, so callers must use parentId and
                    // grandParentId to tell them apart.
                    while(_cursor.moveToNext()) {
                        final Interval _item;
                        // Each row becomes its own Interval, filled column by column through
                        // setters.
                        _item = new Interval();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpWorkoutId;
                        if (_cursor.isNull(_cursorIndexOfWorkoutId)) {
                            _tmpWorkoutId = null;
                        } else {
                            _tmpWorkoutId = _cursor.getString(_cursorIndexOfWorkoutId);
                        }
                        _item.setWorkoutId(_tmpWorkoutId);
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final String _tmpGrandParentId;
                        if (_cursor.isNull(_cursorIndexOfGrandParentId)) {
                            _tmpGrandParentId = null;
                        } else {
                            _tmpGrandParentId = _cursor.getString(_cursorIndexOfGrandParentId);
                        }
                        _item.setGrandParentId(_tmpGrandParentId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final long _tmpDuration;
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final boolean _tmpRepsAlert;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRepsAlert);
                        // Nonzero means true, as in the other readers.
                        _tmpRepsAlert = _tmp != 0;
                        _item.setRepsAlert(_tmpRepsAlert);
                        final String _tmpRepsAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfRepsAlertSoundName)) {
                            _tmpRepsAlertSoundName = null;
                        } else {
                            _tmpRepsAlertSoundName = _cursor.getString(_cursorIndexOfRepsAlertSoundName);
                        }
                        _item.setRepsAlertSoundName(_tmpRepsAlertSoundName);
                        final String _tmpRepsAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfRepsAlertSoundUri)) {
                            _tmpRepsAlertSoundUri = null;
                        } else {
                            _tmpRepsAlertSoundUri = _cursor.getString(_cursorIndexOfRepsAlertSoundUri);
                        }
                        _item.setRepsAlertSoundUri(_tmpRepsAlertSoundUri);
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        _item.setColor(_tmpColor);
                        final int _tmpRepeat;
                        _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat);
                        _item.setRepeat(_tmpRepeat);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final boolean _tmpAutoStart;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoStart);
                        _tmpAutoStart = _tmp_1 != 0;
                        _item.setAutoStart(_tmpAutoStart);
                        final boolean _tmpStartAlert;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfStartAlert);
                        _tmpStartAlert = _tmp_2 != 0;
                        _item.setStartAlert(_tmpStartAlert);
                        final int _tmpStartAlertType;
                        _tmpStartAlertType = _cursor.getInt(_cursorIndexOfStartAlertType);
                        _item.setStartAlertType(_tmpStartAlertType);
                        final String _tmpStartAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfStartAlertSoundName)) {
                            _tmpStartAlertSoundName = null;
                        } else {
                            _tmpStartAlertSoundName = _cursor.getString(_cursorIndexOfStartAlertSoundName);
                        }
                        _item.setStartAlertSoundName(_tmpStartAlertSoundName);
                        final String _tmpStartAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfStartAlertSoundUri)) {
                            _tmpStartAlertSoundUri = null;
                        } else {
                            _tmpStartAlertSoundUri = _cursor.getString(_cursorIndexOfStartAlertSoundUri);
                        }
                        _item.setStartAlertSoundUri(_tmpStartAlertSoundUri);
                        final boolean _tmpMidAlert;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfMidAlert);
                        _tmpMidAlert = _tmp_3 != 0;
                        _item.setMidAlert(_tmpMidAlert);
                        final String _tmpMidAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfMidAlertSoundName)) {
                            _tmpMidAlertSoundName = null;
                        } else {
                            _tmpMidAlertSoundName = _cursor.getString(_cursorIndexOfMidAlertSoundName);
                        }
                        _item.setMidAlertSoundName(_tmpMidAlertSoundName);
                        final String _tmpMidAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfMidAlertSoundUri)) {
                            _tmpMidAlertSoundUri = null;
                        } else {
                            _tmpMidAlertSoundUri = _cursor.getString(_cursorIndexOfMidAlertSoundUri);
                        }
                        _item.setMidAlertSoundUri(_tmpMidAlertSoundUri);
                        final long _tmpPeriodicAlert;
                        _tmpPeriodicAlert = _cursor.getLong(_cursorIndexOfPeriodicAlert);
                        _item.setPeriodicAlert(_tmpPeriodicAlert);
                        final boolean _tmpPeriodicAlertEnabled;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPeriodicAlertEnabled);
                        _tmpPeriodicAlertEnabled = _tmp_4 != 0;
                        _item.setPeriodicAlertEnabled(_tmpPeriodicAlertEnabled);
                        final String _tmpPeriodicAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfPeriodicAlertSoundName)) {
                            _tmpPeriodicAlertSoundName = null;
                        } else {
                            _tmpPeriodicAlertSoundName = _cursor.getString(_cursorIndexOfPeriodicAlertSoundName);
                        }
                        _item.setPeriodicAlertSoundName(_tmpPeriodicAlertSoundName);
                        final String _tmpPeriodicAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfPeriodicAlertSoundUri)) {
                            _tmpPeriodicAlertSoundUri = null;
                        } else {
                            _tmpPeriodicAlertSoundUri = _cursor.getString(_cursorIndexOfPeriodicAlertSoundUri);
                        }
                        _item.setPeriodicAlertSoundUri(_tmpPeriodicAlertSoundUri);
                        final boolean _tmpTenSecondsRemained;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfTenSecondsRemained);
                        _tmpTenSecondsRemained = _tmp_5 != 0;
                        _item.setTenSecondsRemained(_tmpTenSecondsRemained);
                        final String _tmpTenSecondsRemainedSoundName;
                        if (_cursor.isNull(_cursorIndexOfTenSecondsRemainedSoundName)) {
                            _tmpTenSecondsRemainedSoundName = null;
                        } else {
                            _tmpTenSecondsRemainedSoundName = _cursor.getString(_cursorIndexOfTenSecondsRemainedSoundName);
                        }
                        _item.setTenSecondsRemainedSoundName(_tmpTenSecondsRemainedSoundName);
                        final String _tmpTenSecondsRemainedSoundUri;
                        if (_cursor.isNull(_cursorIndexOfTenSecondsRemainedSoundUri)) {
                            _tmpTenSecondsRemainedSoundUri = null;
                        } else {
                            _tmpTenSecondsRemainedSoundUri = _cursor.getString(_cursorIndexOfTenSecondsRemainedSoundUri);
                        }
                        _item.setTenSecondsRemainedSoundUri(_tmpTenSecondsRemainedSoundUri);
                        // Only this numeric column keeps NULL, through the boxed Long.
                        final Long _tmpTenSecondsRemainedTime;
                        if (_cursor.isNull(_cursorIndexOfTenSecondsRemainedTime)) {
                            _tmpTenSecondsRemainedTime = null;
                        } else {
                            _tmpTenSecondsRemainedTime = _cursor.getLong(_cursorIndexOfTenSecondsRemainedTime);
                        }
                        _item.setTenSecondsRemainedTime(_tmpTenSecondsRemainedTime);
                        final boolean _tmpFinishingAlert;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfFinishingAlert);
                        _tmpFinishingAlert = _tmp_6 != 0;
                        _item.setFinishingAlert(_tmpFinishingAlert);
                        final String _tmpFinishingAlertSoundName;
                        if (_cursor.isNull(_cursorIndexOfFinishingAlertSoundName)) {
                            _tmpFinishingAlertSoundName = null;
                        } else {
                            _tmpFinishingAlertSoundName = _cursor.getString(_cursorIndexOfFinishingAlertSoundName);
                        }
                        _item.setFinishingAlertSoundName(_tmpFinishingAlertSoundName);
                        final String _tmpFinishingAlertSoundUri;
                        if (_cursor.isNull(_cursorIndexOfFinishingAlertSoundUri)) {
                            _tmpFinishingAlertSoundUri = null;
                        } else {
                            _tmpFinishingAlertSoundUri = _cursor.getString(_cursorIndexOfFinishingAlertSoundUri);
                        }
                        _item.setFinishingAlertSoundUri(_tmpFinishingAlertSoundUri);
                        final boolean _tmpIgnoreLast;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIgnoreLast);
                        _tmpIgnoreLast = _tmp_7 != 0;
                        _item.setIgnoreLast(_tmpIgnoreLast);
                        // Appended in cursor order, with no ORDER BY in the SQL.
                        _result.add(_item);
                    }
                    // Fully built before the cursor is closed.
                    return _result;
                } finally {
                    // Closes the cursor and returns the query to the pool on every exit path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg2);
    }
}
