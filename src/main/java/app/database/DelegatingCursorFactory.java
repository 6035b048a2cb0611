package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import checks.NullChecks;

import functions.QuadFunction;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final QuadFunction delegate;

    public DelegatingCursorFactory(QuadFunction function4) {
        this.delegate = function4;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        QuadFunction function4 = this.delegate;
        NullChecks.checkNotNullParameter(function4, "$tmp0");
        return (Cursor) function4.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
