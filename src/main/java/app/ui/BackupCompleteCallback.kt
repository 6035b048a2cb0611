package app.ui

import java.io.File

/**
 * End of a backup: the zip is written, so the folder its files were gathered in goes, then
 * onSuccess reports it.
 */
class BackupCompleteCallback(private val directory: File, private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() {
        directory.deleteRecursively()
        onSuccess()
    }
}
