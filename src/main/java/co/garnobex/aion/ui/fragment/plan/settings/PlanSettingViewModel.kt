/*
 * Holds the plan settings screen's state: a mutable list of row items of any type, the plan being
 * edited, and three one-shot events carrying an Int, an error message paired with its Throwable,
 * and toast text.
 */
package co.garnobex.aion.ui.fragment.plan.settings

import app.ui.core.CoreViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di3.AppComponent
import app.ui.SingleLiveEvent
import co.garnobex.aion.model.databaseEntity.Plan
import javax.inject.Inject

@HiltViewModel
class PlanSettingViewModel @Inject constructor(val dataRepo: AppComponent) :
    CoreViewModel(dataRepo) {
    val items = arrayListOf<Any>()

    /**
     * The plan being edited (the fragment's args.plan), for the settings' listeners.
     */
    @JvmField
    var plan: Plan? = null

    val allExercises = SingleLiveEvent<Int>()
    val error = SingleLiveEvent<Pair<String, Throwable>>()
    val showToast = SingleLiveEvent<String>()
}
