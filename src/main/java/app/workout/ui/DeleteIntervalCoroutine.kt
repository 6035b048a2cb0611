/*
 * Deletes one interval from the list and the database, then launches separate coroutines for its
 * child intervals and its exercises. It recalculates the total duration and posts true to isSaving
 * without waiting for those coroutines.
 */
package app.workout.ui

import androidx.lifecycle.viewModelScope
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel
import kotlinx.coroutines.launch

internal suspend fun WorkoutFragmentViewModel.deleteInterval(item: Interval) {
    intervals.remove(item)
    dataRepository.databaseManager.intervalDao().deleteInterval(item)
    if (hasChildIntervals(item)) {
        viewModelScope.launch { deleteChildrenInterval(item) }
    }
    if (hasExercises(item)) {
        viewModelScope.launch { deleteIntervalExercises(item) }
    }
    calculateTotalDuration()
    isSaving.postValue(true)
}
