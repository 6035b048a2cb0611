/*
 * Deletes one category row matched by id for the DAO's deleteCategory; only the id is bound, so
 * other fields of the passed Category are ignored.
 */
package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Category;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class CategoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CategoryDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `category` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        // The cast expects a Category; any other object throws ClassCastException.
        statement.bindLong(1, ((Category) object).getId());
    }
}
