package app.liquid

import com.cuberto.liquid_swipe.LiquidPager

/**
 * Library code of liquid-swipe's pager: PagerPageListener also handed the selected page to the
 * library LiquidPager's two internal listeners (n0, o0). The stand-in LiquidPager has none, so this
 * stays out of the build, kept as the first commit wrote it.
 */
private fun PagerPageListener.notifyPagerListeners(pager: LiquidPager, position: Int) {
        // Every selection redraws the pager. n0 and o0 receive the new position, and a null one is
        // skipped.
        pager.n0?.e(position)
        pager.o0?.e(position)
}
