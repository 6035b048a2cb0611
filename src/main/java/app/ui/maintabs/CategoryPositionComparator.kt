/*
 * Orders categories with workouts by their category position, ascending, so sorted lists follow
 * each category's stored position.
 */
package app.ui.maintabs

import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import java.util.Comparator

class CategoryPositionComparator : Comparator<CategoryWithWorkouts> {
    override fun compare(o1: CategoryWithWorkouts, o2: CategoryWithWorkouts): Int {
        return compareValues(o1.category.position, o2.category.position)
    }

}
