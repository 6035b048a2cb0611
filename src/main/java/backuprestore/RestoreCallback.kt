package backuprestore

import co.garnobex.aion.R
import java.io.File

/**
 * Runs once a picked backup is unzipped into [tempCacheString] + its name: restores it, removes the
 * temporary files, then reports the refresh, or the failure through [onError].
 */
class RestoreCallback(
    private val backupRestorer: BackupRestorer,
    private val tempCacheString: String,
    private val inFile: File,
    private val onError: (String) -> Unit,
    private val onRestored: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val extracted = File(tempCacheString + inFile.nameWithoutExtension)
        try {
            backupRestorer.restore(extracted)
        } catch (e: Exception) {
            e.printStackTrace()
            onError(backupRestorer.app.get().getString(R.string.back_up_failure))
            return
        } finally {
            File(tempCacheString).deleteRecursively()
        }
        onRestored()
    }
}
