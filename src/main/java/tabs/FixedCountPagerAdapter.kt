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
     * Each page is a TimerDetailsFragment showing the workout at its position, in the mode given
     * at construction (TimerFragmentMode: preview or running).
     */
    override fun getItem(position: Int): Fragment {
        return TimerDetailsFragment().apply {
            arguments = Bundle().also {
                it.putInt("EXTRA.POSITION", position)
                it.putInt("EXTRA.FRAGMENT_MODE", startPosition)
            }
        }
    }
}
