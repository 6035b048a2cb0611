/*
 * Redraws the liquid pager each time a page is selected, and ignores scroll offsets and scroll
 * state changes.
 */
package app.liquid

import androidx.viewpager.widget.ViewPager
import com.cuberto.liquid_swipe.LiquidPager

class PagerPageListener(pager: LiquidPager) : ViewPager.OnPageChangeListener {

    private val pager = pager

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageScrollStateChanged(state: Int) { }

    override fun onPageSelected(position: Int) {

        val pager = pager
        // invalidate only schedules a redraw of the pager view.
        pager.invalidate()

        // The library pager also told its own listeners: see PagerPageListenerLibraryParts.kt.
    }
}
