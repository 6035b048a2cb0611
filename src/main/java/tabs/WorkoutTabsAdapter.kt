/*
 * A two-tab pager whose pages are both MainTabsFragment, told apart only by EXTRA_TAB_POSITION and
 * titled Workouts and Plans.
 */
package tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.maintabs.MainTabsFragment

class WorkoutTabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    override fun getCount() = 2

    /**
     * A new fragment is built on each call, and its EXTRA_TAB_POSITION argument equals the pager
     * position it was requested for.
     */
    override fun getItem(position: Int): Fragment {
        return MainTabsFragment().apply {
            arguments = Bundle().also {
                it.putInt("EXTRA_TAB_POSITION", position)
            }
        }
    }

    override fun getPageTitle(position: Int) = when (position) {
        0 -> "Workouts"
        1 -> "Plans"
        else -> ""
    }
}
