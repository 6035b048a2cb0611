package app.ui.maintabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBaseBinding
import co.garnobex.aion.R
import kotlinx.coroutines.delay

/** Restores the nested recycler scroll remembered by the tab ViewModel. */
suspend fun MainTabsFragment.nestedBackStackScroll() {
    delay(100)

    // Same restore as backStackScroll.
    val layoutManager = (binding as RecyclerBaseBinding).recycler.findViewHolderForAdapterPosition(tabViewModel.scrollPosition)
        .run {
            // The !! throws if the saved row is unbound. An offset of 80 puts item 0 at -80 px.
            this!!.itemView.findViewById<RecyclerView>(R.id.rv_list).layoutManager
        }
    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, -tabViewModel.scrollOffset)
}
