package app.liquid

import androidx.viewpager.widget.ViewPager
import com.cuberto.liquid_swipe.LiquidPager

class PagerPageListener(pager: LiquidPager) : ViewPager.OnPageChangeListener {

    private val pager = pager

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageScrollStateChanged(state: Int) { }

    override fun onPageSelected(position: Int) {

        val pager = pager
        // Every selection redraws the pager. n0 and o0 receive the new position, and a null one is
        // skipped.
        pager.invalidate()

        pager.n0?.e(position)
        pager.o0?.e(position)
    }
}
