package app.ui.maintabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBaseBinding
import app.databinding.TabbedPagerBinding2
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.fragment.main.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Scrolls to the category row, puts the workout into its list and scrolls the nested list to it. */
suspend fun MainTabsFragment.addWorkoutScroll(
    position: Int,
    index: Int?,
    element: Workout
) {
    // Waits 100 ms before reading positions, so the outer list can lay out its current data.
    delay(100)

    val layoutManager = (binding as RecyclerBaseBinding).recycler.layoutManager

    val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

    // Collapse the app bar when the target row lies past the visible position.
    if (position > firstVisibleItemPosition)
        ((parentFragment as MainFragment).binding as TabbedPagerBinding2).appBar.setExpanded(false)

    (binding as RecyclerBaseBinding).recycler.scrollToPosition(position)
    // Without this pause the row may be unbound, the lookup returns null and the nested adapter is
    // never notified.
    delay(100)

    // Reach into the nested RecyclerView of the scrolled-to category row and notify the adapter.
    val viewHolder = (binding as RecyclerBaseBinding).recycler.findViewHolderForAdapterPosition(position)
    val nestedRecyclerView = viewHolder?.itemView?.findViewById<RecyclerView>(R.id.rv_list)
    // Last index, so the list must be non-empty. Size 5 gives 4, and the old last item moves to 5.
    val positionToScroll = mainViewModel.pendingWorkouts[position].workoutList.size - 1

    // The model list changes even when the nested view is null.
    if (index != null && index >= 0) {
        mainViewModel.pendingWorkouts[position].workoutList[index] = element
        nestedRecyclerView?.adapter?.notifyItemChanged(index)
    } else {
        mainViewModel.pendingWorkouts[position].workoutList.add(positionToScroll, element)
        nestedRecyclerView?.adapter?.notifyItemInserted(positionToScroll)
    }

    nestedRecyclerView?.scrollToPosition(index ?: (positionToScroll + 1))
}

/** The same as a coroutine block, for the tab's lifecycle scope. */
class AddWorkoutScrollCoroutine(
    private val fragment: MainTabsFragment,
    private val position: Int,
    private val index: Int?,
    private val element: Workout
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.addWorkoutScroll(position, index, element)
}
