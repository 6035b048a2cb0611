package tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.timer.TimerDetailsFragment

/**
 * Page count is fixed at construction and never changes.
 */
class FixedCountPagerAdapter(
    fm: FragmentManager,
    private val count: Int,
    private val startPosition: Int
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = count

    /**
     * Each page shows the workout at its position, in the timer mode given as startPosition.
     */
    override fun getItem(position: Int): Fragment = TimerDetailsFragment().apply {
        arguments = Bundle().apply {
            putInt("EXTRA.POSITION", position)
            putInt("EXTRA.FRAGMENT_MODE", startPosition)
        }
    }
}
