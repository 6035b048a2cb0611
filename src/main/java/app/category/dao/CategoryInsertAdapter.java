/*
 * Supplies and binds the INSERT for a Category row, the insert half of the DAO's upsert adapter;
 * values go to slots 1 to 6 in the column order of the SQL.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Category;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
    public CategoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Category with id 0 gets a key chosen by
        // the database when id is an integer primary key, while a nonzero id is inserted as given.
        return "INSERT INTO `category` (`id`,`name`,`myCategory`,`type`,`position`,`defineType`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final Category entity = (Category) object;
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false.
        _tmp = entity.getMyCategory() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getPosition());
        if (entity.getDefineType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getDefineType());
        }
    }
}
