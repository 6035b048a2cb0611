/*
 * Cursor factory that fills a query's arguments at the moment the framework builds the cursor. It
 * wraps the framework query in FrameworkSQLiteProgram, lets the stored SupportSQLiteQuery bind
 * into it, and then returns an ordinary SQLiteCursor over that query.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class CallbackCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery callback;

    public CallbackCursorFactory(SupportSQLiteQuery query) {
        this.callback = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        SupportSQLiteQuery supportQuery = this.callback;
        // Both checks throw if the stored query or the framework query is null, before any
        // argument is bound.
        Intrinsics.checkNotNullParameter(supportQuery, "$query");
        Intrinsics.checkNotNull(sQLiteQuery);
        // Binding has to happen before the cursor is created and filled, because the statement
        // executes with whatever values are bound at that point.
        supportQuery.bindTo(new FrameworkSQLiteProgram(sQLiteQuery));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
