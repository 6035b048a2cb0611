package app.category.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import co.garnobex.aion.model.databaseEntity.Exercise;

import com.google.gson.internal.x_2;

import app.util.AppUtils;

import app.db.Callbacks;
import app.db.RoomSqlQuery;
import app.db.UpsertAdapter;

import core.UnitValue;

import coroutine.Completion;

import sqlite.SqlStatement;

import locale.CursorColumns;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write runs inside its own transaction and is handed to x_2.b together with the
 * continuation.
 */
public final class ExerciseDaoImpl implements ExerciseDao {

    public final Callbacks database;
    public final ExerciseInsertOrReplaceAdapter insertOrReplaceAdapter;
    public final ExerciseDeleteAdapter deleteAdapter;
    public final ExerciseDeleteByWorkoutStatement deleteByWorkoutStatement;
    public final UpsertAdapter upsertAdapter;

    public ExerciseDaoImpl(Callbacks database) {
        this.database = database;
        this.insertOrReplaceAdapter = new ExerciseInsertOrReplaceAdapter(database);
        this.deleteAdapter = new ExerciseDeleteAdapter(database);
        this.deleteByWorkoutStatement = new ExerciseDeleteByWorkoutStatement(database);
        this.upsertAdapter = new UpsertAdapter(new ExerciseInsertAdapter(database), new ExerciseUpdateAdapter(database));
    }

    @Override
    public final Object getByWorkoutId(String workoutId, Completion<? super List<Exercise>> continuation) {
        final RoomSqlQuery acquire = RoomSqlQuery.acquire("select * from exercise where workoutId=?", 1);
        // A null id binds SQL NULL. Because "workoutId = NULL" never matches, the result is then
        // an empty list.
        if (workoutId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workoutId);
        }
        return x_2.c(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor queryNonWindowedCursor = AppUtils.queryNonWindowedCursor(ExerciseDaoImpl.this.database, acquire, false);
                try {
                    // Column positions are resolved once, before the loop; a missing column throws
                    // here instead of mid-read.
                    int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(queryNonWindowedCursor, "id");
                    int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(queryNonWindowedCursor, "name");
                    int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(queryNonWindowedCursor, "workoutId");
                    int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(queryNonWindowedCursor, "intervalId");
                    int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(queryNonWindowedCursor, "reps");
                    // Presized to the row count so the list does not grow during the loop.
                    ArrayList arrayList = new ArrayList(queryNonWindowedCursor.getCount());
                    while (queryNonWindowedCursor.moveToNext()) {
                        // The four text columns map SQL NULL to null; reps is read with getInt
                        // without a null check.
                        arrayList.add(new Exercise(queryNonWindowedCursor.isNull(columnIndexOrThrow) ? null : queryNonWindowedCursor.getString(columnIndexOrThrow), queryNonWindowedCursor.isNull(columnIndexOrThrow2) ? null : queryNonWindowedCursor.getString(columnIndexOrThrow2), queryNonWindowedCursor.isNull(columnIndexOrThrow3) ? null : queryNonWindowedCursor.getString(columnIndexOrThrow3), queryNonWindowedCursor.isNull(columnIndexOrThrow4) ? null : queryNonWindowedCursor.getString(columnIndexOrThrow4), queryNonWindowedCursor.getInt(columnIndexOrThrow5)));
                    }
                    // Both paths close the cursor and release the query. Each acquire must be
                    // matched by exactly one release, and acquire must not be used afterwards.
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
    public final Object deleteAll(final List<Exercise> exercises, Completion<? super UnitValue> continuation) {
        return x_2.b(this.database, new Callable() {
            @Override
            public final Object call() {
                // endTransaction runs in finally. A throw before setTransactionSuccessful
                // therefore ends the transaction without it being marked successful.
                ExerciseDaoImpl.this.database.beginTransaction();
                try {
                    ExerciseDaoImpl.this.deleteAdapter.deleteAll(exercises);
                    ExerciseDaoImpl.this.database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    ExerciseDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertOrReplaceAll(final List<Exercise> exercises, Completion<? super UnitValue> continuation) {
        return x_2.b(this.database, new Callable() {
            @Override
            public final Object call() {
                ExerciseDaoImpl.this.database.beginTransaction();
                try {
                    // One transaction covers the whole list. Any conflicting row is replaced
                    // rather than rejected.
                    ExerciseDaoImpl.this.insertOrReplaceAdapter.insertAll(exercises);
                    ExerciseDaoImpl.this.database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    ExerciseDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteByWorkoutId(final String workoutId, Completion<? super UnitValue> continuation) {
        return x_2.b(this.database, new Callable() {
            @Override
            public final Object call() {
                // The statement is bound before the transaction starts. It is released in finally
                // after endTransaction, so it is returned even when the delete throws.
                SqlStatement statement = ExerciseDaoImpl.this.deleteByWorkoutStatement.acquire();
                String str2 = workoutId;
                if (str2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str2);
                }
                ExerciseDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ExerciseDaoImpl.this.database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    ExerciseDaoImpl.this.database.endTransaction();
                    ExerciseDaoImpl.this.deleteByWorkoutStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(final Exercise exercise, Completion<? super UnitValue> continuation) {
        return x_2.b(this.database, new Callable() {
            @Override
            public final Object call() {
                ExerciseDaoImpl.this.database.beginTransaction();
                try {
                    ExerciseDaoImpl.this.deleteAdapter.delete(exercise);
                    ExerciseDaoImpl.this.database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    ExerciseDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object update(final Exercise exercise, Completion<? super UnitValue> continuation) {
        return x_2.b(this.database, new Callable() {
            @Override
            public final Object call() {
                ExerciseDaoImpl.this.database.beginTransaction();
                try {
                    // update() writes through the upsert adapter built from the insert and update
                    // adapters, not through the update adapter alone.
                    ExerciseDaoImpl.this.upsertAdapter.upsert(exercise);
                    ExerciseDaoImpl.this.database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    ExerciseDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
