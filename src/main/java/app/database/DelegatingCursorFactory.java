/*
 * Cursor factory that forwards every cursor request to a four-argument function. The database,
 * driver, table name and query are passed on unchanged, so all cursor-building logic lives in that
 * function.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function4;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final Function4 delegate;

    public DelegatingCursorFactory(Function4 function4) {
        this.delegate = function4;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        Function4 function4 = this.delegate;
        Intrinsics.checkNotNullParameter(function4, "$tmp0");
        // The arguments keep the framework's order; a function result that is not a Cursor fails
        // here with a ClassCastException.
        return (Cursor) function4.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
