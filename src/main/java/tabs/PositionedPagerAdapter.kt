/*
 * Serves four PositionFragment pages by index, each carrying a one-based POSITION argument.
 */
package tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import positions.PositionFragment

class PositionedPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val pageCount = 4
    private val pages = ArrayList<PositionFragment>(pageCount)

    /**
     * The pages are built once here, so getItem returns the same instance for a given index. For
     * example, index 0 carries POSITION 1 and index 3 carries POSITION 4.
     */
    init {
        for (i in 0 until pageCount) {
            pages.add(PositionFragment().apply {
                arguments = Bundle().also {
                    it.putInt("POSITION", i + 1)
                }
            })
        }
    }

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount() = pageCount
}
