package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Category;

import app.db.g0_2;

/**
 * Overwrites every column of the row whose id equals the category's id. The id is bound twice, at
 * 1 as the new value and at 7 in the WHERE, both from getId(), so the id never changes here.
 */
public final class CategoryUpdateAdapter extends g1.l_2 {
    public CategoryUpdateAdapter(g0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE `category` SET `id` = ?,`name` = ?,`myCategory` = ?,`type` = ?,`position` = ?,`defineType` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(final k1.g_2 statement, final Object object) {
        final Category entity = (Category) object;
        statement.d0(1, entity.getId());
        if (entity.getName() == null) {
            statement.G(2);
        } else {
            statement.r(2, entity.getName());
        }
        final int _tmp;
        _tmp = entity.getMyCategory() ? 1 : 0;
        statement.d0(3, _tmp);
        statement.d0(4, entity.getType());
        statement.d0(5, entity.getPosition());
        if (entity.getDefineType() == null) {
            statement.G(6);
        } else {
            statement.d0(6, entity.getDefineType());
        }
        // A category whose id matches no row updates nothing.
        statement.d0(7, entity.getId());
    }
}
