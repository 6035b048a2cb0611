package co.garnobex.aion.ui.fragment.main.tab

import androidx.lifecycle.viewModelScope
import app.ui.core.CoreViewModel
import co.garnobex.aion.model.databaseEntity.Category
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

}
