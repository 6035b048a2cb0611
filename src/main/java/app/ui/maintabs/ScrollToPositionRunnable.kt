/*
 * Smoothly scrolls the fragment's recycler to a position when run. The casts assume a
 * RecyclerBaseBinding with a LinearLayoutManager and throw otherwise.
 */
package app.ui.maintabs

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBaseBinding

class ScrollToPositionRunnable(
    private val fragment: MainTabsFragment,
    private val position: Int
) : Runnable {

    override fun run() {
        val binding = fragment.binding as RecyclerBaseBinding
        val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
        // only scroll when the target lies past the last visible item
        if (position > layoutManager.findLastVisibleItemPosition()) {
            binding.recycler.smoothScrollToPosition(position)
        }
    }
}
