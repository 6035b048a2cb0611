/*
 * Room relation result that pairs a category with each plan whose categoryId equals the category's
 * id.
 */
package co.garnobex.aion.model.databaseEntity

import androidx.room.Embedded
import androidx.room.Relation

data class CategoryWithPlans(
    @Embedded val category: Category,
    @Relation(
        parentColumn="id",
        entityColumn = "categoryId"
    )
    val planList:MutableList<Plan>
) {
    /**
     * Same list: the categories' ids are equal.
     */
    fun equalsToOther(other: CategoryWithPlans?): Boolean {
        // Only ids are compared, so two instances with different plan lists still count as the
        // same.
        return other != null && other.category.id == category.id
    }
}
