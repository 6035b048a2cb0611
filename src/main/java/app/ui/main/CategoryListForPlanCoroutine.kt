/*
 * Loads the categories that have plans of the plan type from the category DAO and posts them as a
 * mutable list to categoriesWithPlans. The class wraps that load as a suspend function of a
 * CoroutineScope.
 */
package app.ui.main

import co.garnobex.aion.model.enums.Type
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun MainFragmentViewModel.categoryListForPlanCoroutine() {
    categoriesWithPlans.postValue(
        dataRepository.databaseManager.categoryDao()
            .getCategoriesWithPlans(Type.TYPE_PLAN.type)
            .toMutableList()
    )
}

/**
 * The plan lists' load as a coroutine block for the library tab.
 */
class CategoryListForPlanCoroutine(private val viewModel: MainFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so the load runs in the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.categoryListForPlanCoroutine()
}
