/*
 * Orders CategoryWithPlans values by their category's position, ascending, so sorting puts lower
 * positions first.
 */
package app.ui.maintabs

import co.garnobex.aion.model.databaseEntity.CategoryWithPlans

class CategoryPositionComparator2 : Comparator<CategoryWithPlans> {
    override fun compare(o1: CategoryWithPlans, o2: CategoryWithPlans): Int {
        return o1.category.position.compareTo(o2.category.position)
    }
}
