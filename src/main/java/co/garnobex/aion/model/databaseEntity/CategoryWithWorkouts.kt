/*
 * Room relation result that pairs a category with each workout whose categoryId equals the
 * category's id.
 */
package co.garnobex.aion.model.databaseEntity

import androidx.room.Embedded
import androidx.room.Relation

data class CategoryWithWorkouts(
    @Embedded val category: Category,
    @Relation(
        parentColumn="id",
        entityColumn = "categoryId"
    )
    val workoutList:MutableList<Workout>
) {
    /**
     * Same list: the categories' ids are equal.
     */
    fun equalsToOther(other: CategoryWithWorkouts?): Boolean {
        // Only ids are compared, so instances whose workout lists differ are still treated as
        // equal here.
        return other != null && other.category.id == category.id
    }
}
