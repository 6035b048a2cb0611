package co.garnobex.aion.ui.fragment.main.tab

import androidx.lifecycle.viewModelScope
import app.ui.core.CoreViewModel
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ItemType
import app.di3.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.SingleLiveEvent

class MainTabFragmentViewModel(dataRepository: AppComponent) : CoreViewModel(dataRepository) {
    /**
     * Each stays -1 until it is set, which is never a valid index.
     */
    var selectedTabIndex = -1
    var selectedPosition = -1
    var lastPosition = -1

    var categories = SingleLiveEvent<List<Category>>()
    var subCategories = SingleLiveEvent<List<Category>>()

    /**
     * Loads both category lists in the background.
     */
    init {
        // The two loads are independent and either may post first, so an observer must not assume
        // the other list has arrived.
        viewModelScope.launch(Dispatchers.IO) { categories.postValue(getWorkoutCategories()) }
        viewModelScope.launch(Dispatchers.IO) { subCategories.postValue(getPlanCategories()) }
    }

    /** The workouts of one list, and the plans of one list. */
    val workouts = SingleLiveEvent<List<Workout>>()
    val plans = SingleLiveEvent<List<Plan>>()

    /** The selected list's row in the outer list, and how far that row was scrolled sideways. */
    val scrollPosition: Int
        get() = selectedTabIndex
    @JvmField var scrollOffset = 0

    /** The custom workout lists. */
    suspend fun getWorkoutCategories() =
        dataRepository.databaseManager.categoryDao().getCustomCategories(ItemType.CUSTOM.getValue())

    /** The custom plan lists. */
    suspend fun getPlanCategories() =
        dataRepository.databaseManager.categoryDao().getDefinedCategories(ItemType.CUSTOM.getValue())

    fun getWorkout(categoryId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            workouts.postValue(dataRepository.databaseManager.workoutRepository().getWorkoutsByCategoryId(categoryId))
        }
    }

    fun getPlans(categoryId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            plans.postValue(dataRepository.databaseManager.planDao().getPlansByCategoryId(categoryId))
        }
    }
}
