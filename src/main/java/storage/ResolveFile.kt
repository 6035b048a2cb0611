package storage

import android.content.Context
import java.io.File

/**
 * The folder where [file], an image that comes with an imported workout or plan, goes: the app's
 * images folder, made when missing. Null when the app's files folder is not available.
 */
fun resolveFile(file: File, context: Context): File? =
    context.getExternalFilesDir(null)?.let { File(it, "images").apply { mkdirs() } }
