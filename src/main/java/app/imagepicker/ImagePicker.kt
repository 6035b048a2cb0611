package app.imagepicker

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.archive.callback.ExtractionCallback
import app.archive.callback.ExtractionListCallback
import app.ui.showFragmentToast
import app.util2.ImagePickerUtils
import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.ActivityImageCropper
import co.garnobex.aion.ui.activity.MainActivity
import media.Media
import media.callback.MediaCallback
import media.callback.ProgressCallback

/**
 * The name the plan settings screen calls the image picker by; ImagePickerUtils.pickImage is its
 * body. The three colours are the title text, the bar and the accent.
 */
fun Fragment.openImagePicker(
    textColor: Int,
    barColor: Int,
    accentColor: Int,
    listCallback: ExtractionListCallback,
    entryCallback: ExtractionCallback,
) = ImagePickerUtils.pickImage(this, textColor, barColor, accentColor, listCallback, entryCallback)

/**
 * The plan and workout settings screens' image: one picked image of at most 1 MB goes to the
 * cropper through [imageCropLauncher], saved under [cropFileName].
 */
fun Fragment.pickAndCropImage(imageCropLauncher: ActivityResultLauncher<Intent>, cropFileName: String) {
    // The primary and background colors use the same resource.
    val primaryColor = ContextCompat.getColor(requireContext(), R.color.accent2)
    val backgroundColor = ContextCompat.getColor(requireContext(), R.color.accent2)
    val iconColor = ContextCompat.getColor(requireContext(), R.color.white)

    openImagePicker(iconColor, backgroundColor, primaryColor, object : ExtractionListCallback {
        // Only the first returned entry is checked and cropped. A file of exactly 1,048,576
        // bytes passes, and anything larger shows the info dialog instead of cropping.
        override fun onEntries(files: List<Media>) {
            // If >1MB, notify user via MainActivity
            if (files[0].file.length() > 1024 * 1024) {
                (requireActivity() as MainActivity).showInfoDialog()
            } else {
                // Launch cropper
                val uri = Uri.fromFile(files[0].file)
                imageCropLauncher.launch(
                    ActivityImageCropper.createIntent(
                        requireActivity(),
                        uri.toString(),
                        false,
                        cropFileName
                    )
                )
            }
        }
    },
        object : ExtractionCallback {
            override fun onEntry(entity: Media, position: Int, callback: MediaCallback) {
                if (!entity.file.isDirectory)
                    // This applies the same 1 MB bound (1024 * 1024 = 1,048,576 bytes) per
                    // entry during extraction. Directories are skipped, and an oversized file
                    // gets a toast and no progress call.
                    if (entity.file.length() > 1024 * 1024) { // 1MB limit
                        showFragmentToast(getString(R.string.maximum_file_size_error))
                    } else
                        (callback as ProgressCallback).progress(position)
            }
        })
}
