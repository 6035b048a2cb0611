/*
 * Lets the animation read page bitmaps and the page count, switch pages, redraw and lock paging.
 */
package app.liquid

import android.graphics.Bitmap

interface PageHost {
    fun getPageBitmap(index: Int): Bitmap?
    fun getCount(): Int
    fun setPage(index: Int)
    fun refresh()
    fun setLocked(locked: Boolean)
}
