/*
 * Filters single picked media entries: directories are skipped, oversized files raise a toast, and
 * any other file reports its position to the selector.
 */
package app.callback

import media.callback.MediaCallback as ExtractionSelector
import media.callback.ProgressCallback as SelectionCallback
import app.archive.callback.ExtractionCallback
import app.ui.ViewUtils
import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.MainActivity
import media.Media

class FileSelectionFilter(private val activity: MainActivity) : ExtractionCallback {
    /**
     * The selector must really be a ProgressCallback, or the cast in the else branch throws.
     */
    override fun onEntry(entry: Media, position: Int, selector: ExtractionSelector) {
        if (entry.file.isDirectory) {
            return
        }
        // Files larger than 10 MB are rejected
        if (entry.file.length() > 10485760L) {
            ViewUtils.showToast(activity, activity.getString(R.string.data_too_large))
        } else {
            (selector as SelectionCallback).progress(position)
        }
    }
}
