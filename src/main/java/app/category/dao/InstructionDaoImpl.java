/*
 * Reads, writes and deletes rows of the `instruction` table through Room, and each public method
 * returns the coroutine result of CoroutinesRoom.execute. The constructor builds one adapter or
 * shared statement for each kind of write, all on the same database, and the methods reuse them
 * across calls. The read runs outside a transaction with a pooled query that is released after its
 * cursor closes. Every write runs between beginTransaction and endTransaction, so a thrown error
 * rolls back the whole batch. Both insertAll and update go through the upsert adapter, while
 * insertOrReplaceAll uses SQL REPLACE instead.
 */
package app.category.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import co.garnobex.aion.model.databaseEntity.Instruction;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;

public final class InstructionDaoImpl implements InstructionDao {
    public final RoomDatabase database;
    public final InstructionInsertOrReplaceAdapter insertOrReplaceAdapter;
    public final InstructionDeleteAdapter deleteAdapter;
    public final InstructionDeleteByPlaneIdStatement deleteByPlaneIdStatement;
    /**
     * Pairs the plain insert adapter with the update adapter: each entity is first inserted, and
     * when that insert fails on a unique constraint the update keyed by id runs instead, so an
     * existing id is changed in place rather than duplicated.
     */
    public final EntityUpsertionAdapter upsertAdapter;

    public InstructionDaoImpl(RoomDatabase _db) {
        this.database = _db;
        this.insertOrReplaceAdapter = new InstructionInsertOrReplaceAdapter(_db);
        this.deleteAdapter = new InstructionDeleteAdapter(_db);
        this.deleteByPlaneIdStatement = new InstructionDeleteByPlaneIdStatement(_db);
        this.upsertAdapter = new EntityUpsertionAdapter(new InstructionInsertAdapter(_db), new InstructionUpdateAdapter(_db));
    }

    @Override // app.category.dao.InstructionDao
    public final Object getByPlaneId(String planeId, Continuation<? super List<Instruction>> continuation) {
        // The pooled query has one bind slot and must go back to the pool through release, which
        // the finally block in the callable does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From `instruction` Where planeId=? ", 1);
        // A null planeId binds SQL NULL, and planeId=NULL is never true, so the result is then an
        // empty list.
        if (planeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, planeId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Passing false runs the read without a surrounding transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Instruction>>() { // from class: app.category.dao.InstructionDaoImpl.1
            @Override // java.util.concurrent.Callable
            public final List<Instruction> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, so the loop reads each row by
                    // index.
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
                    int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    int _cursorIndexOfPlaneId = CursorUtil.getColumnIndex(_cursor, "planeId");
                    // The list is sized to the row count, so zero matching rows give an empty list
                    // rather than null.
                    ArrayList<Instruction> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Instruction _item = new Instruction();
                        String tmpId = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(tmpId);
                        String tmpText = null;
                        if (!_cursor.isNull(_cursorIndexOfText)) {
                            tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        _item.setText(tmpText);
                        // type has no NULL check, and the Android cursor yields 0 for a NULL
                        // integer column.
                        _item.setType(_cursor.getInt(_cursorIndexOfType));
                        String tmpPlaneId = null;
                        if (!_cursor.isNull(_cursorIndexOfPlaneId)) {
                            tmpPlaneId = _cursor.getString(_cursorIndexOfPlaneId);
                        }
                        _item.setPlaneId(tmpPlaneId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // These steps run even if mapping a row throws: the cursor is closed first,
                    // then the query is returned for reuse.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // app.category.dao.InstructionDao
    public final Object deleteByPlane(String planeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() { // from class: app.category.dao.InstructionDaoImpl.2
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                // The shared statement is compiled once and handed out here, and its release in
                // the finally block lets the next call reuse it.
                SupportSQLiteStatement _stmt = deleteByPlaneIdStatement.acquire();
                String str = planeId;
                // A null planeId binds NULL, which planeId=? never matches, so no row is deleted.
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                // Only setTransactionSuccessful commits, so if executeUpdateDelete throws,
                // endTransaction rolls the delete back and the table is unchanged.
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

    @Override // app.category.dao.InstructionDao
    public final Object insertAll(List<Instruction> instructions, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() { // from class: app.category.dao.InstructionDaoImpl.3
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                database.beginTransaction();
                try {
                    // Each element is upserted in turn inside one transaction, so a failure on any
                    // element also undoes the elements before it; an empty list writes nothing.
                    upsertAdapter.upsert((Iterable) instructions);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.category.dao.InstructionDao
    public final Object insertOrReplaceAll(List<Instruction> instructions, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() { // from class: app.category.dao.InstructionDaoImpl.4
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                database.beginTransaction();
                try {
                    // INSERT OR REPLACE deletes any row that conflicts on a unique key and then
                    // inserts the new one, whereas the upsert path updates the existing row.
                    insertOrReplaceAdapter.insert((Iterable) instructions);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.category.dao.InstructionDao
    public final Object delete(Instruction instruction, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() { // from class: app.category.dao.InstructionDaoImpl.5
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                database.beginTransaction();
                try {
                    // Only the id is matched, so the other fields of the instruction are ignored,
                    // and a null or unknown id removes no row.
                    deleteAdapter.handle(instruction);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.category.dao.InstructionDao
    public final Object update(Instruction instruction, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() { // from class: app.category.dao.InstructionDaoImpl.6
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                database.beginTransaction();
                try {
                    // This goes through the upsert adapter, so an instruction whose id is not
                    // stored yet is inserted rather than skipped.
                    upsertAdapter.upsert(instruction);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
