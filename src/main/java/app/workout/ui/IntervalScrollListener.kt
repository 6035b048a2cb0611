/*
 * Adjusts the fragment's floating button and header bars as the interval list scrolls, using the
 * scroll direction and the first visible adapter position.
 */
package app.workout.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class IntervalScrollListener(private val fragment: WorkoutFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With auto-hide on, scrolling down (dy > 0) hides the button, and scrolling up or dy 0
        // shows it.
        if (fragment.viewModel.isFabAutoHidden()) {
            if (dy > 0) {
                WorkoutFragment.Companion.updateFabVisibility(this.fragment, false)
            } else {
                WorkoutFragment.Companion.updateFabVisibility(this.fragment, true)
            }
        }
        val firstVisible: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Item count plus 3; e.g. with 5 items editEnd is 8, so positions 1 to 7 give (true,
        // false), above 8 gives (true, true), 0 gives (false, false), and exactly 8 or -1 (nothing
        // visible) leaves the header unchanged.
        val editEnd: Int = fragment.intervalAdapter.getItemCount() + 2 + 1
        if (firstVisible < editEnd && 1 <= firstVisible) {
            WorkoutFragment.Companion.updateHeaderVisibility(this.fragment, true, false)
        } else if (firstVisible > editEnd) {
            WorkoutFragment.Companion.updateHeaderVisibility(this.fragment, true, true)
        } else if (firstVisible == 0) {
            WorkoutFragment.Companion.updateHeaderVisibility(this.fragment, false, false)
        }
    }
}
