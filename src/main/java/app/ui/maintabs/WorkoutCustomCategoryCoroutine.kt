package app.ui.maintabs

import kotlinx.coroutines.CoroutineScope
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.main.tab.MainTabFragmentViewModel

/**
 * Like the plan version, but custom workout categories go into categories.
 */
suspend fun MainTabFragmentViewModel.getWorkoutCustomCategory() = categories.postValue(
    dataRepository.databaseManager.categoryDao().getCustomCategories(ItemType.CUSTOM.getValue()).toMutableList()
)

/**
 * The reload as a coroutine block: the custom workout lists, after the lists were re-indexed.
 */
class RefreshWorkoutsBlock(private val model: MainTabFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getWorkoutCustomCategory()
    }
}
