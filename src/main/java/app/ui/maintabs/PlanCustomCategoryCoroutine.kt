package app.ui.maintabs

import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.main.tab.MainTabFragmentViewModel

/**
 * Only custom-type plan categories are loaded into subCategories, as a mutable list.
 */
suspend fun MainTabFragmentViewModel.getPlanCustomCategory() {
    subCategories.k(dataRepository.databaseManager.categoryDao().getDefinedCategories(ItemType.CUSTOM.getValue()).toMutableList())
}
