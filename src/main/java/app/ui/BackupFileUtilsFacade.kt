/*
 * Each member passes its arguments unchanged to the app.ui package function or Context extension
 * of the same name and returns that result. @JvmStatic lets Java call them as static methods on
 * BackupFileUtils, and @Throws names the checked exception that Java callers must handle.
 */
package app.ui

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream

/**
 * The file helpers of BackupFileUtils.kt for callers that name them through the class, as
 * `BackupFileUtils.writeTextFile(...)`.
 */
object BackupFileUtils {

    @JvmStatic
    fun exportRawSounds(context: Context, onFinished: () -> Unit) = context.exportRawSounds(onFinished)

    /**
     * The app.ui prefix selects the top-level function. An unqualified formatResourceName call
     * here would resolve to this member and call itself forever.
     */
    @JvmStatic
    fun formatResourceName(name: String): String = app.ui.formatResourceName(name)

    @JvmStatic
    @Throws(IOException::class)
    fun copyUriToFile(context: Context, sourceUri: Uri, file: File) = app.ui.copyUriToFile(context, sourceUri, file)

    @JvmStatic
    @Throws(IOException::class)
    fun copyRawResource(mContext: Context, file: OutputStream?, resourceName: String) =
        app.ui.copyRawResource(mContext, file, resourceName)

    @JvmStatic
    fun importBackup(
        context: Context, uri: Uri, onFinished: () -> Unit, onFailed: (String) -> Unit,
        onImported: (type: Int, id: String) -> Unit
    ) = app.ui.importBackup(context, uri, onFinished, onFailed, onImported)

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun insertAudioToMediaStore(context: Context, fileName: String, file: File?): OutputStream? =
        app.ui.insertAudioToMediaStore(context, fileName, file)

    @JvmStatic
    fun writeTextFile(path: String, fileName: String, data: String?) = app.ui.writeTextFile(path, fileName, data)
}
