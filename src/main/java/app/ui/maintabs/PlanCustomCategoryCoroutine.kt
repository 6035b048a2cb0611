package app.ui.maintabs

import kotlinx.coroutines.CoroutineScope
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.main.tab.MainTabFragmentViewModel

/**
 * Only custom-type plan categories are loaded into subCategories, as a mutable list.
 */
suspend fun MainTabFragmentViewModel.getPlanCustomCategory() {
    subCategories.postValue(dataRepository.databaseManager.categoryDao().getDefinedCategories(ItemType.CUSTOM.getValue()).toMutableList())
}

/**
 * The reload as a coroutine block: the custom plan lists, after the lists were re-indexed.
 */
class RefreshPlansBlock(private val model: MainTabFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.getPlanCustomCategory()
}
