/*
 * Restores a backup from the file the settings fragment picked, and runs as a dialog action. It
 * closes the dialog, checks the extension, copies the picked content into a zip in a Temp folder
 * under the app cache, then passes the zip, a target folder and a RestoreCallback to copyFile. The
 * shared view model, pendingPath and pendingUri must be set before invoke.
 */
package app.settings.backup

import android.app.Dialog
import backuprestore.BackupRestorer
import backuprestore.RestoreCallback
import app.ui.copyFile
import app.callback.PostRefreshAction
import app.callback.PostToMainThreadAction
import app.callback.ShareStringHandler
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min

class RestoreBackupAction(private val fragment: AppSettingFragment) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {

        // Dismissed first, so the dialog closes even on early return or failure.
        dialog.dismiss()

        val backupRestorer = BackupRestorer(fragment.shareViewModel.value!!.dataRepository)

        val pendingPath = fragment.pendingPath!!
        File(pendingPath).nameWithoutExtension

        val postToMainThreadAction = PostToMainThreadAction(fragment.shareViewModel.value!!)
        val postRefreshAction = PostRefreshAction(fragment.shareViewModel.value!!)
        val shareString = ShareStringHandler(fragment.shareViewModel.value!!)


        try {

            val tempCacheString =
                backupRestorer.app.get().cacheDir.absolutePath + "/Temp/"

            if (!File(tempCacheString).exists())
                File(tempCacheString).mkdirs()

            val inFile = File(pendingPath)

            // A rejected file gets a message, and nothing is copied.
            if (inFile.extension != "aion") {
                shareString("Unsupported file type!")
                return
            }

            // For a picked file named data with the accepted extension, these are Temp/data.zip
            // and Temp/data.
            val zipFile = File(tempCacheString + inFile.nameWithoutExtension + ".zip")

            val extractedFile = File(tempCacheString + inFile.nameWithoutExtension)

            val context = backupRestorer.app.get()
            // Bytes come from pendingUri through the content resolver; pendingPath only supplies
            // the name and extension.
            context.contentResolver.openInputStream(fragment.pendingUri!!)!!.also { inputStream ->
                FileOutputStream(zipFile).apply {
                    try {
                        // Available bytes, capped at 1 MiB and raised to at least
                        // DEFAULT_BUFFER_SIZE: 0 available gives 8192, and 5000000 gives 1048576.
                        val byteArray = ByteArray(
                            min(inputStream.available(), 1024 * 1024).coerceAtLeast(DEFAULT_BUFFER_SIZE)
                        )
                        var size: Int
                        // Only the count just read is written, so a short final read adds no stale
                        // bytes.
                        while (inputStream.read(byteArray).also { size = it }
                            != -1) {
                            write(byteArray, 0, size)
                        }
                    } catch (e: Exception) {
                        // Copy errors are passed on, so a partial archive is never extracted.
                        throw e
                    } finally {
                        // Both streams close whether the copy finishes or throws.
                        inputStream.close()
                        close()
                    }
                }
            }

            copyFile(
                extractedFile,
                zipFile,
                postToMainThreadAction,
                RestoreCallback(
                    backupRestorer,
                    tempCacheString,
                    inFile,
                    shareString,
                    postRefreshAction,
                ),
                shareString
            )


        } catch (e: Exception) {

            // Any failure, including a missing view model, path or URI, shows the
            // permission-denied message.
            e.printStackTrace()

            shareString(backupRestorer.app.get().getString(R.string.permission_file_denied_error))

        }


    }

}
