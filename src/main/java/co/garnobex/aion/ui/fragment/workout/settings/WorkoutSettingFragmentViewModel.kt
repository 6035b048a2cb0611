package co.garnobex.aion.ui.fragment.workout.settings

import app.ui.core.CoreViewModel
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.databaseEntity.Workout
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di3.AppComponent
import javax.inject.Inject

@HiltViewModel
class WorkoutSettingFragmentViewModel @Inject constructor(val dataRepo: AppComponent) :
    CoreViewModel(dataRepo) {

    /**
     * The workout being edited. The fragment sets it to its workoutArg, so a change made through
     * either name is the same change and goes back with the result.
     */
    lateinit var workoutSettings: Workout

    /**
     * The workout's reminder; a result from the reminder screen is copied into it field by field.
     */
    lateinit var reminder: Reminder
}
