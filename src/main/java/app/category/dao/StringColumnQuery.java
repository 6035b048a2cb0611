/*
 * Executes a prepared query on the PlanDao's __db and returns the first column of each row as a
 * list of strings, keeping NULL values as null entries. The query is released in the finally
 * block, so call is used once per instance.
 */
package app.category.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StringColumnQuery implements Callable<List<? extends String>> {
    public final RoomSQLiteQuery statement;
    public final PlanDao dao;

    public StringColumnQuery(PlanDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final List<? extends String> call() {
        Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String tmp = null;
                // Reads column 0 alone; an empty result leaves the list empty rather than null.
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
