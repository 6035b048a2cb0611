package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Category;

import app.db.g0_2;

/**
 * Deletes one category row chosen only by its id. No other field of the category is bound.
 */
public final class CategoryDeleteAdapter extends g1.l_2 {
    public CategoryDeleteAdapter(g0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM `category` WHERE `id` = ?";
    }

    @Override
    public final void e(final k1.g_2 statement, final Object object) {
        statement.d0(1, ((Category) object).getId());
    }
}
