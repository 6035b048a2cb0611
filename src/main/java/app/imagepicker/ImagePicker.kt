package app.imagepicker

import androidx.fragment.app.Fragment
import app.archive.callback.ExtractionCallback
import app.archive.callback.ExtractionListCallback
import app.util2.ImagePickerUtils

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
