package app.ui.main

import co.garnobex.aion.model.enums.Type
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel

suspend fun MainFragmentViewModel.categoryListForPlanCoroutine() {
    // toMutableList always builds a new list, separate from the DAO's result.
    categoriesWithPlans.k(
        dataRepository.databaseManager.categoryDao()
            .getCategoriesWithPlans(Type.TYPE_PLAN.type)
            .toMutableList()
    )
}
