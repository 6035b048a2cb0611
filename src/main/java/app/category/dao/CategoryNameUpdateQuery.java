package app.category.dao;

import app.db.g0_2;
import app.db.k0_2;

/**
 * Placeholders must be bound in order: name first, id second.
 */
public final class CategoryNameUpdateQuery extends k0_2 {
    public CategoryNameUpdateQuery(g0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "update  category set name =? where id=?";
    }
}
