/*
 * Supplies the SQL for the reusable statement that sets one category's name by id; slot 1 is the
 * name, slot 2 the id.
 */
package app.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CategoryNameUpdateQuery extends SharedSQLiteStatement {
    public CategoryNameUpdateQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update  category set name =? where id=?";
    }
}
