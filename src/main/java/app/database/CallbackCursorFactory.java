package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import checks.NullChecks;

import sqlite.SupportQuery;

public final class CallbackCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportQuery callback;

    public CallbackCursorFactory(SupportQuery query) {
        this.callback = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        SupportQuery supportQuery = this.callback;
        NullChecks.checkNotNullParameter(supportQuery, "$query");
        NullChecks.checkNotNull(sQLiteQuery);
        supportQuery.bindTo(new QueryBinder(sQLiteQuery));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
