package tabs

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Page count is fixed at construction and never changes.
 */
class FixedCountPagerAdapter(
    fm: FragmentManager,
    private val count: Int,
    private val startPosition: Int
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = count
}
