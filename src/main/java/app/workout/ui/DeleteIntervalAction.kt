/*
 * Dialog callback that dismisses the dialog, then launches the view model's deleteInterval for its
 * interval on viewModelScope, so the delete runs in a coroutine owned by the view model.
 */
package app.workout.ui

import android.app.Dialog
import androidx.lifecycle.viewModelScope
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import kotlinx.coroutines.launch

class DeleteIntervalAction(private val fragment: WorkoutFragment, private val interval: Interval) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val f = fragment
        val model = f.viewModel
        model.viewModelScope.launch { model.deleteInterval(interval) }
    }
}
