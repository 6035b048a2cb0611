/*
 * Loads the workout-type categories with their workouts and publishes them to the view model's
 * LiveData.
 */
package app.ui.main

import co.garnobex.aion.model.enums.Type
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel

class WorkoutCategoryLoader(private val viewModel: MainFragmentViewModel) {

    suspend fun load() {
        val data = viewModel.categoriesWithWorkouts
        val categories = viewModel.dataRepository.databaseManager.categoryDao().getCategoriesWithWorkouts(Type.TYPE_WORKOUT.type)
        // postValue lets this run off the main thread, and the list reaches observers later on the
        // main thread.
        data.postValue(categories.toMutableList())
    }
}
