/*
 * Reads and writes exercise rows through Room. Each operation hands a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the suspended caller
 * with the result through the continuation. The single read passes false, so it runs without a
 * transaction and can be cancelled through the CancellationSignal. Each write passes true and
 * wraps its work in beginTransaction, setTransactionSuccessful and endTransaction, so a throwing
 * adapter leaves no partial change. The SQL adapters are built once in the constructor and shared
 * by every call, so they must all be created for this same database.
 */
package app.category.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import co.garnobex.aion.model.databaseEntity.Exercise;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityUpsertionAdapter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExerciseDaoImpl implements ExerciseDao {

    /**
     * Database that every adapter compiles its statements against and that the write operations
     * open their transactions on.
     */
    public final RoomDatabase database;
    public final ExerciseInsertOrReplaceAdapter insertOrReplaceAdapter;
    public final ExerciseDeleteAdapter deleteAdapter;
    public final ExerciseDeleteByWorkoutStatement deleteByWorkoutStatement;
    public final EntityUpsertionAdapter upsertAdapter;

    public ExerciseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertOrReplaceAdapter = new ExerciseInsertOrReplaceAdapter(database);
        this.deleteAdapter = new ExerciseDeleteAdapter(database);
        this.deleteByWorkoutStatement = new ExerciseDeleteByWorkoutStatement(database);
        // Room's upsertion adapter first tries the plain insert and, when that fails on a
        // unique-key conflict, runs the update with the same entity, so update below also creates
        // rows that don't exist yet.
        this.upsertAdapter = new EntityUpsertionAdapter(new ExerciseInsertAdapter(database), new ExerciseUpdateAdapter(database));
    }

    @Override
    public final Object getByWorkoutId(String workoutId, Continuation<? super List<Exercise>> continuation) {
        // Pooled query with one bind slot; it must be released once the cursor is done, which both
        // the normal and the exception path below do.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from exercise where workoutId=?", 1);
        // A null id binds SQL NULL, and `workoutId = NULL` is never true in SQL, so a null
        // argument yields an empty list rather than rows with no workout.
        if (workoutId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workoutId);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor queryNonWindowedCursor = DBUtil.query(ExerciseDaoImpl.this.database, acquire, false, null);
                try {
                    // Columns are looked up by name, so the mapping doesn't depend on the column
                    // order that `select *` returns; a missing column throws here before any row
                    // is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryNonWindowedCursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryNonWindowedCursor, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryNonWindowedCursor, "workoutId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryNonWindowedCursor, "intervalId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryNonWindowedCursor, "reps");
                    // Sized to the row count up front, so the list never has to grow while rows
                    // are added.
                    ArrayList arrayList = new ArrayList(queryNonWindowedCursor.getCount());
                    while (queryNonWindowedCursor.moveToNext()) {
                        // The arguments follow the Exercise constructor order: id, name,
                        // workoutId, intervalId, reps. Each text column maps SQL NULL to null, but
                        // reps is read straight with getInt.
                        arrayList.add(new Exercise(queryNonWindowedCursor.isNull(columnIndexOrThrow) ? null : queryNonWindowedCursor.getString(columnIndexOrThrow), queryNonWindowedCursor.isNull(columnIndexOrThrow2) ? null : queryNonWindowedCursor.getString(columnIndexOrThrow2), queryNonWindowedCursor.isNull(columnIndexOrThrow3) ? null : queryNonWindowedCursor.getString(columnIndexOrThrow3), queryNonWindowedCursor.isNull(columnIndexOrThrow4) ? null : queryNonWindowedCursor.getString(columnIndexOrThrow4), queryNonWindowedCursor.getInt(columnIndexOrThrow5)));
                    }
                    // Cursor and query are released before the list is returned; the catch block
                    // repeats both steps and rethrows, so neither leaks when mapping fails.
                    queryNonWindowedCursor.close();
                    acquire.release();
                    return arrayList;
                } catch (Throwable th) {
                    queryNonWindowedCursor.close();
                    acquire.release();
                    throw th;
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(final List<Exercise> exercises, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // A single transaction covers the whole list, so either every delete commits or,
                // if one throws, endTransaction runs without the success flag and all of them roll
                // back.
                ExerciseDaoImpl.this.database.beginTransaction();
                try {
                    // Runs the id-matched DELETE once per exercise; exercises whose id has no row
                    // change nothing, and an empty list runs no statement.
                    ExerciseDaoImpl.this.deleteAdapter.handleMultiple(exercises);
                    ExerciseDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExerciseDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertOrReplaceAll(final List<Exercise> exercises, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                ExerciseDaoImpl.this.database.beginTransaction();
                try {
                    // Any existing row that conflicts on a unique key with an incoming exercise is
                    // replaced rather than causing a failure.
                    ExerciseDaoImpl.this.insertOrReplaceAdapter.insert(exercises);
                    ExerciseDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExerciseDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteByWorkoutId(final String workoutId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // Shared statement reused across calls; it is released in the finally block after
                // the transaction ends, so it returns to the pool even when the delete throws.
                SupportSQLiteStatement statement = ExerciseDaoImpl.this.deleteByWorkoutStatement.acquire();
                String str2 = workoutId;
                // As in getByWorkoutId, binding NULL for a null id matches no rows, so nothing is
                // deleted.
                if (str2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str2);
                }
                ExerciseDaoImpl.this.database.beginTransaction();
                try {
                    // The number of deleted rows is returned by this call but discarded; deleting
                    // zero rows still commits normally.
                    statement.executeUpdateDelete();
                    ExerciseDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExerciseDaoImpl.this.database.endTransaction();
                    ExerciseDaoImpl.this.deleteByWorkoutStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(final Exercise exercise, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                ExerciseDaoImpl.this.database.beginTransaction();
                try {
                    ExerciseDaoImpl.this.deleteAdapter.handle(exercise);
                    ExerciseDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExerciseDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object update(final Exercise exercise, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                ExerciseDaoImpl.this.database.beginTransaction();
                try {
                    // Runs through the upsertion adapter: an exercise whose id is not stored yet
                    // is inserted rather than skipped.
                    ExerciseDaoImpl.this.upsertAdapter.upsert(exercise);
                    ExerciseDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExerciseDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
