package co.garnobex.aion.ui.fragment.reminder

import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di3.AppComponent
import javax.inject.Inject

/**
 * Adds only the component under the name the dialog actions read; all behaviour comes from
 * WorkoutFragmentViewModel.
 */
@HiltViewModel
class ReminderFragmentViewModel @Inject constructor(
   dataRepository: AppComponent,

   ): WorkoutFragmentViewModel (dataRepository) {

    val appComponent: AppComponent get() = dataRepository

}
