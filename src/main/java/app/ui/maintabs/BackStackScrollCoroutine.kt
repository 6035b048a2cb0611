package app.ui.maintabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBaseBinding
import co.garnobex.aion.R
import kotlinx.coroutines.delay

/** Restores the nested recycler scroll remembered by the tab ViewModel after returning from a back stack. */
suspend fun MainTabsFragment.backStackScroll() {
    delay(100)

    // Find the saved row and apply the saved pixel offset to its nested recycler.
    val layoutManager = (binding as RecyclerBaseBinding).recycler.findViewHolderForAdapterPosition(tabViewModel.scrollPosition)
        .run {
            // The !! throws if the saved row is unbound. An offset of 120 puts item 0 at -120 px.
            this!!.itemView.findViewById<RecyclerView>(R.id.rv_list).layoutManager
        }
    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, -tabViewModel.scrollOffset)
}
