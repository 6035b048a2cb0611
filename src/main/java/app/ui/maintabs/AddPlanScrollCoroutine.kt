package app.ui.maintabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBaseBinding
import app.databinding.TabbedPagerBinding2
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.ui.fragment.main.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Scrolls to the category row, puts the plan into its list and scrolls the nested list to it. */
suspend fun MainTabsFragment.addPlanScroll(
    position: Int,
    index: Int?,
    element: Plan
) {
    // Waits 100 ms before reading positions, so the outer list can lay out its current data.
    delay(100)

    val layoutManager = (binding as RecyclerBaseBinding).recycler.layoutManager

    val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

    // Collapse the app bar when the target row lies past the visible position.
    if (position > firstVisibleItemPosition)
        ((parentFragment as MainFragment).binding as TabbedPagerBinding2).appBar.setExpanded(false)

    (binding as RecyclerBaseBinding).recycler.scrollToPosition(position)
    // Until the next layout pass the row may be unbound; the lookup below then returns null and
    // the adapter is not notified.
    delay(100)

    // Reach into the nested RecyclerView of the scrolled-to category row and notify the adapter.
    val viewHolder = (binding as RecyclerBaseBinding).recycler.findViewHolderForAdapterPosition(position)
    val nestedRecyclerView = viewHolder?.itemView?.findViewById<RecyclerView>(R.id.rv_list)
    // Index of the last item, so the list must not be empty. A list of 4 gives 3, and the old last
    // item moves to 4.
    val positionToScroll = mainViewModel.pendingPlans[position].planList.size - 1

    // A negative index takes the insert branch, the same as null.
    if (index != null && index >= 0) {
        // Existing plan edited in place.
        mainViewModel.pendingPlans[position].planList[index] = element
        nestedRecyclerView?.adapter?.notifyItemChanged(index)
    } else {
        // New plan inserted before the last item.
        mainViewModel.pendingPlans[position].planList.add(positionToScroll, element)
        nestedRecyclerView?.adapter?.notifyItemInserted(positionToScroll)
    }

    // A null index scrolls to positionToScroll + 1, where the former last item now sits.
    nestedRecyclerView?.scrollToPosition(index ?: (positionToScroll + 1))
}

/** The same as a coroutine block, for the tab's lifecycle scope. */
class AddPlanScrollCoroutine(
    private val fragment: MainTabsFragment,
    private val position: Int,
    private val index: Int?,
    private val element: Plan
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.addPlanScroll(position, index, element)
}
