/*
 * Deletes every interval whose parentId or grandParentId equals the given interval's id, from both
 * the in-memory list and the database. It then launches exercise deletion for each removed child
 * that has exercises.
 */
package app.workout.ui

import androidx.lifecycle.viewModelScope
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel
import kotlinx.coroutines.launch

internal suspend fun WorkoutFragmentViewModel.deleteChildrenInterval(item: Interval) {
    val childIntervals =
        intervals.asSequence().filter { it.parentId == item.id || it.grandParentId == item.id }
            .toList()
    intervals.removeAll(childIntervals.toSet())
    dataRepository.databaseManager.intervalDao().deleteIntervals(childIntervals)
    childIntervals.forEach { if (hasExercises(it)) viewModelScope.launch { deleteIntervalExercises(it) } }
}
