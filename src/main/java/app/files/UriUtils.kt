package app.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

object UriUtils {

    /**
     * The path of the file behind [uri]: a file uri's own path, else the path the provider gives
     * for it, else its display name (which still carries the name and extension). Null when the
     * provider knows neither.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (data != -1) cursor.getString(data)?.let { return it }
                val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (name != -1) cursor.getString(name)?.let { return it }
            }
        }
        return null
    }
}
