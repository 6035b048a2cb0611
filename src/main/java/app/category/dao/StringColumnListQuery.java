/*
 * Runs a prepared query against the database held by the given WorkoutDaoImpl and collects the
 * first column of every row into a list of strings. A NULL value becomes a null entry. call
 * releases the query back to the pool in its finally block, so each instance serves a single call.
 */
package app.category.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StringColumnListQuery implements Callable<List<? extends String>> {
    public final RoomSQLiteQuery statement;
    public final WorkoutDaoImpl dao;

    public StringColumnListQuery(WorkoutDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final List<? extends String> call() {
        Cursor _cursor = DBUtil.query(dao.db, statement, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String tmp = null;
                // Only column 0 is read, so the query must select the wanted column first; no rows
                // give an empty list.
                if (!_cursor.isNull(0)) {
                    tmp = _cursor.getString(0);
                }
                arrayList.add(tmp);
            }
            return arrayList;
        } finally {
            _cursor.close();
            statement.release();
        }
    }
}
