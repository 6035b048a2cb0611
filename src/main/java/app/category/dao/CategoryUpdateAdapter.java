/*
 * Supplies and binds the UPDATE that rewrites every column of the category row with a matching id;
 * it is the update half of the DAO's upsert adapter.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Category;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class CategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public CategoryUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE `category` SET `id` = ?,`name` = ?,`myCategory` = ?,`type` = ?,`position` = ?,`defineType` = ? WHERE `id` = ?";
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
        _tmp = entity.getMyCategory() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getPosition());
        if (entity.getDefineType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getDefineType());
        }
        // Slot 7 is the WHERE id and gets the same value as slot 1, so the row keeps its id; e.g.
        // a Category with id 7 rewrites row 7 and sets its id to 7 again.
        statement.bindLong(7, entity.getId());
    }
}
