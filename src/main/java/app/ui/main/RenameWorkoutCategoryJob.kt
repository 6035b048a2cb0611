/*
 * Renames a category by id through the same DAO call used for plan categories.
 */
package app.ui.main

import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel

class RenameWorkoutCategoryJob(private val viewModel: MainFragmentViewModel, private val categoryId: Long, val name: String) {

    suspend fun rename() {
        viewModel.dataRepository.databaseManager.categoryDao().updateName(categoryId, name)
    }
}
