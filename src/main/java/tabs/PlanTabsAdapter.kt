/*
 * Supplies a two-page pager with a plan tab and an instructions tab, each with a fixed title.
 */
package tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.plan.tabs.InstructionsFragment
import app.plan.tabs.PlanTabFragment

/**
 * The 1 given to FragmentPagerAdapter is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
 * current page is resumed.
 */
class PlanTabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> PlanTabFragment()
        1 -> InstructionsFragment()
        else -> InstructionsFragment()
    }

    override fun getPageTitle(position: Int) = when (position) {
        0 -> "Plan"
        1 -> "Instructions"
        else -> "Instruments"
    }
}
