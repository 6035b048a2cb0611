package app.image

import android.content.Context
import android.net.Uri
import java.io.File

object ImageFileUtils {

    /**
     * Copies the image at [uri] (a cropped image) into the app's images folder under a new name
     * and returns the copy's path, which is what a plan or workout keeps as its image.
     */
    @JvmStatic
    fun saveImage(context: Context, uri: Uri): String {
        val directory = File("${context.getExternalFilesDir(null)?.absolutePath}/images")
        if (!directory.exists()) directory.mkdirs()
        val extension = uri.lastPathSegment?.substringAfterLast('.', "webp") ?: "webp"
        val file = File(directory, "${System.currentTimeMillis()}.$extension")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
