package util

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import co.garnobex.aion.ui.activity.MainActivity

/**
 * Takes a file another app handed over (a file manager, a messenger). Its name is read from the
 * provider and the file is read in the background (onImport), where its content decides whether it
 * is a workout, a plan or a backup; an unreadable uri goes to onError. onFile (uri, category id,
 * category name) is the import of an item whose list is already chosen, which happens only after
 * the user confirmed it, so it is not called from here.
 */
fun handleImportUri(
    activity: Activity,
    uri: Uri,
    onFile: (Uri, Long, String) -> Unit,
    onError: (String) -> Unit,
    onImport: (Uri, Int, String) -> Unit
) {
    var fileName = uri.lastPathSegment ?: ""
    try {
        activity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (cursor.moveToFirst() && nameIndex >= 0) {
                fileName = cursor.getString(nameIndex) ?: fileName
            }
        }
        // Opening it once tells an unreadable uri apart before any work starts.
        activity.contentResolver.openInputStream(uri)?.close()
            ?: return onError("The file can't be read")
    } catch (e: Exception) {
        e.printStackTrace()
        return onError(e.message ?: "The file can't be read")
    }
    onImport(uri, MainActivity.DEFAULT_INDEX, fileName)
}
