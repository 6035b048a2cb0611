/*
 * Runnable that smooth-scrolls the fragment's list to a position only when that position lies
 * beyond the last visible item.
 */
package app.workout.ui

import androidx.recyclerview.widget.LinearLayoutManager
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import app.databinding.ListScreenBinding2

class ScrollToPositionRunnable(private val fragment: WorkoutFragment, private val position: Int) : Runnable {

    override fun run() {
        val f = fragment
        val pos: Int = position
        val layoutManager = (f.binding as ListScreenBinding2).recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Example: with the last visible item at 5, pos 8 scrolls while pos 3 or 5 does nothing.
        // On an empty list the call gives -1, so any position from 0 scrolls.
        if (pos > firstVisibleItem) {
            (f.binding as ListScreenBinding2).recyclerView.smoothScrollToPosition(pos)
        }
    }
}
