package app.ui.maintabs

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBaseBinding
import co.garnobex.aion.R
import kotlinx.coroutines.delay

/** Scrolls to the first category's "add workout" row, then returns its view (null when it isn't shown). */
suspend fun MainTabsFragment.findAddWorkoutView(): View? {
    val layoutManager = (binding as RecyclerBaseBinding).recycler.layoutManager

    // Move the workouts recycler so the first category's row is visible.
    if ((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0) {
        (binding as RecyclerBaseBinding).recycler.scrollToPosition(0)
        // Lets the scroll take effect so that position 0 can have a bound view holder.
        delay(100)
    }

    val viewHolder = (binding as RecyclerBaseBinding).recycler.findViewHolderForAdapterPosition(0)
    // If the row is unbound, there is no view to return.
    val nestedRecyclerView = viewHolder?.itemView?.findViewById<RecyclerView>(R.id.rv_list) ?: return null

    // Scroll the nested list to its last item when it has more than one.
    if (nestedRecyclerView?.adapter!!.itemCount > 1)
        nestedRecyclerView.scrollToPosition(nestedRecyclerView.adapter!!.itemCount - 1)

    delay(100)
    // With 3 items this is position 2; a single item needs no scroll.
    val position = nestedRecyclerView.adapter!!.itemCount - 1
    return nestedRecyclerView.findViewHolderForAdapterPosition(position)?.itemView
}
