package app.category.dao;

import co.garnobex.aion.model.databaseEntity.Category;

import app.db.g0_2;

/**
 * Inserts all six category columns. Bind indexes 1 to 6 follow the column order of the INSERT.
 */
public final class CategoryInsertAdapter extends g1.m_2 {
    public CategoryInsertAdapter(g0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // nullif turns an id of 0 into NULL, so a category with id 0 is not stored with id 0.
        return "INSERT INTO `category` (`id`,`name`,`myCategory`,`type`,`position`,`defineType`) VALUES (nullif(?, 0),?,?,?,?,?)";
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
        // myCategory is stored as 1 for true and 0 for false.
        _tmp = entity.getMyCategory() ? 1 : 0;
        statement.d0(3, _tmp);
        statement.d0(4, entity.getType());
        statement.d0(5, entity.getPosition());
        if (entity.getDefineType() == null) {
            statement.G(6);
        } else {
            statement.d0(6, entity.getDefineType());
        }
    }
}
