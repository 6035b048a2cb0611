package app.category.dao

import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts

/**
 * The `category` table, implemented by CategoryDao_Impl. type 0 holds workout lists and type 1
 * plan lists; defineType is an ItemType value.
 */
interface CategoryDao {
    suspend fun getCategoriesByType(type: Int): List<Category>

    /** Workout lists (type 0) whose defineType is the argument. */
    suspend fun getCustomCategories(type: Int): List<Category>

    /** Plan lists (type 1) whose defineType is the argument. */
    suspend fun getDefinedCategories(type: Int): List<Category>

    suspend fun getCategory(id: Long, type: Int): Category?

    suspend fun getCategoriesWithWorkouts(type: Int): List<CategoryWithWorkouts>

    suspend fun getCategoriesWithPlans(type: Int): List<CategoryWithPlans>

    /** Inserts or, for an existing id, updates; returns the new row id, or -1 after an update. */
    suspend fun insertCategory(category: Category): Long

    suspend fun deleteCategory(item: Category)

    suspend fun updateName(id: Long, name: String?)
}
