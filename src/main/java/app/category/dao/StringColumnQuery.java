package app.category.dao;

import android.database.Cursor;

import db.NoOpDialogAction;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps column 0 of every row to a String list for PlanDao queries. NULL cells become null entries,
 * so the list size always equals the row count.
 */
public final class StringColumnQuery implements Callable<List<? extends String>> {
    public final NoOpDialogAction statement;
    public final PlanDao dao;

    public StringColumnQuery(PlanDao dao, NoOpDialogAction statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final List<? extends String> call() {
        Cursor _cursor = AppUtils.queryNonWindowedCursor(dao.__db, statement, false);
        try {
            ArrayList<String> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String tmp = null;
                if (!_cursor.isNull(0)) {
                    tmp = _cursor.getString(0);
                }
                arrayList.add(tmp);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement released even when reading fails.
            _cursor.close();
            statement.release();
        }
    }
}
