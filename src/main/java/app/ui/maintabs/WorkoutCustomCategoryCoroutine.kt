package app.ui.maintabs

import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.main.tab.MainTabFragmentViewModel

/**
 * Like the plan version, but custom workout categories go into categories.
 */
suspend fun MainTabFragmentViewModel.getWorkoutCustomCategory() = categories.k(
    dataRepository.databaseManager.categoryDao().getCustomCategories(ItemType.CUSTOM.getValue()).toMutableList()
)
