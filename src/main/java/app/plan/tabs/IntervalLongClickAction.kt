package app.plan.tabs

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import co.garnobex.aion.model.databaseEntity.Workout

/**
 * A workout handed back by the workout screen replaces the one opened from the list (the
 * position setupRecyclerViewItem kept), and the result is taken off the handle.
 */
class IntervalLongClickAction(
    private val handle: SavedStateHandle,
    private val fragment: PlanTabFragment
) : Observer<Workout> {
    override fun onChanged(value: Workout) {
        val index = fragment.viewModel.selectedIndex
        if (index in fragment.viewModel.workouts.indices) {
            fragment.viewModel.workouts[index] = value
            fragment.refreshItems()
        }
        handle.remove<Workout>("CONTAINED_WORKOUT")
    }
}
