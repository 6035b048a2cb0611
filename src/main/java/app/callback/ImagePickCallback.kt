/*
 * Sends the first picked media file to the image cropper, or shows an info dialog when it is too
 * large.
 */
package app.callback

import android.content.Intent
import android.net.Uri
import app.archive.callback.ExtractionListCallback
import co.garnobex.aion.ui.activity.ActivityImageCropper
import co.garnobex.aion.ui.activity.MainActivity
import media.Media

class ImagePickCallback(private val activity: MainActivity) : ExtractionListCallback {
    /**
     * Expects at least one entry; any entries after the first are ignored.
     */
    override fun onEntries(entries: List<Media>) {
        // Files larger than 10 MB are rejected
        if (entries[0].file.length() > 10485760L) {
            activity.showInfoDialog()
            return
        }
        val uri = Uri.fromFile(entries[0].file)
        activity.cropImageLauncher.launch(
            Intent(
                activity,
                ActivityImageCropper::class.java
            ).apply {
                putExtra("_EXTRA.IMAGE_PATH", uri.toString())
                putExtra("_EXTRA.FIX_RATIO", true)
                // The cast picks the String overload of putExtra, which a bare null could not
                // choose.
                putExtra(
                    "_EXTRA.CROP_FILE_NAME",
                    null as String?
                )
            }
        )
    }
}
