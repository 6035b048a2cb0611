/*
 * Supplies six fixed Int arrays, each built by a nested object that implements a no-argument
 * function returning Array<Int>. Each array is wrapped in a Lazy, so it is created on the first
 * read of .value and that same instance is returned afterwards, while calling an object's invoke
 * directly builds a fresh array every time. Alternate and Default return identical contents; every
 * list begins with the same value, and all but Short end with the same value.
 */
package co.garnobex.aion.ui.fragment.intervalSetting

import app.ui.core.CoreViewModel
import app.di3.AppComponent

class IntervalSettingFragmentViewModel(dataRepo: AppComponent) : CoreViewModel(dataRepo) {

    /**
     * Holds the same component that is also passed to CoreViewModel.
     */
    private val dataRepository3 = dataRepo

    /**
     * These properties are Lazy objects, not delegates declared with by, so callers read each
     * array through .value.
     */
    val compactIntervals = lazy {
        IntervalOptionsCompact.invoke()
    }
    val fullIntervals = lazy {
        IntervalOptionsFull.invoke()
    }

    val alternateIntervals = lazy {
        IntervalOptionsAlternate.invoke()
    }

    val shortIntervals = lazy {
        IntervalOptionsShort.invoke()
    }

    val extendedIntervals = lazy {
        IntervalOptionsExtended.invoke()
    }

    val defaultIntervals = lazy {
        IntervalOptionsDefault.invoke()
    }

    /**
     * Six entries here; Full has ten, Extended eight, Alternate and Default seven, and Short two.
     */
    object IntervalOptionsCompact : () -> Array<Int> {
        override fun invoke(): Array<Int> {
            return arrayOf(
                2131951904,
                2131951730,
                2131951663,
                2131952066,
                2131952073,
                2131951752
            )
        }

    }

    object IntervalOptionsFull : () -> Array<Int> {
        override fun invoke(): Array<Int> {
            return arrayOf(
                2131951904,
                2131951730,
                2131951659,
                2131951663,
                2131952066,
                2131951964,
                2131951836,
                2131951926,
                2131952073,
                2131951752
            )
        }

    }

    object IntervalOptionsAlternate : () -> Array<Int> {
        override fun invoke(): Array<Int>  {
            return arrayOf(
                2131951904,
                2131951730,
                2131951659,
                2131951663,
                2131952066,
                2131952073,
                2131951752
            )
        }

    }

    object IntervalOptionsShort : () -> Array<Int> {
        override fun invoke(): Array<Int>  {
            return arrayOf(
                2131951904,
                2131951962
            )
        }
    }

    object IntervalOptionsExtended : () -> Array<Int> {
        override fun invoke(): Array<Int>  {
            return arrayOf(
                2131951904,
                2131951730,
                2131951659,
                2131952064,
                2131951663,
                2131952066,
                2131952073,
                2131951752
            )
        }

    }

    object IntervalOptionsDefault : () -> Array<Int> {
        override fun invoke(): Array<Int>  {
            return arrayOf(
                2131951904,
                2131951730,
                2131951659,
                2131951663,
                2131952066,
                2131952073,
                2131951752
            )
        }
    }


}
