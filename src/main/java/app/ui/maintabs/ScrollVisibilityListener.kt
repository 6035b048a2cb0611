/*
 * Hides the activity's workout ripple when one scroll step moves down by more than 5 px, and shows
 * it on any upward step; downward steps of 1 to 5 px change nothing.
 */
package app.ui.maintabs

import androidx.recyclerview.widget.RecyclerView
import co.garnobex.aion.ui.activity.MainActivity

class ScrollVisibilityListener(private val fragment: MainTabsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 5) {
            (fragment.requireActivity() as MainActivity).setWorkoutRippleVisible(false, bigPulse = true)
        } else if (dy < 0) {
            (fragment.requireActivity() as MainActivity).setWorkoutRippleVisible(true, bigPulse = true)
        }
    }
}
