/*
 * Deletes one given category row through the view model's repository category DAO when the object
 * is invoked as a suspend function.
 */
package app.ui.main

import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel

class DeleteCategoryCoroutine(
        private val viewModel: MainFragmentViewModel,
        private val category: Category
) {

    suspend operator fun invoke() {
        viewModel.dataRepository.databaseManager.categoryDao().deleteCategory(category)
    }

}
