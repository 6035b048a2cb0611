package backuprestore

import android.content.Context
import app.di3.AppComponent
import java.io.File
import java.io.IOException
import javax.inject.Provider

/**
 * Puts an extracted full backup (the folder AppSettingFragment.backupDatabase zipped: the database
 * files and the images) back in place of the app's data.
 */
class BackupRestorer(private val dataRepository: AppComponent) {

    val app: Provider<Context> = Provider { dataRepository.context }

    /**
     * The database is closed first and opens again with the restored files on its next use. A
     * folder without the database file is refused before anything is replaced.
     */
    fun restore(folder: File) {
        val context = app.get()
        val files = folder.listFiles() ?: throw IOException("Not a folder: $folder")
        if (files.none { it.name == DATABASE_NAME }) {
            throw IOException("No database in the backup")
        }
        dataRepository.databaseManager.close()
        // A journal left from the current database must not be applied to the restored one.
        context.getDatabasePath("$DATABASE_NAME-wal").delete()
        context.getDatabasePath("$DATABASE_NAME-shm").delete()
        val images = File(context.getExternalFilesDir(null), "images")
        images.mkdirs()
        for (file in files) {
            val target = if (file.name.startsWith(DATABASE_NAME)) {
                context.getDatabasePath(file.name)
            } else {
                File(images, file.name)
            }
            file.copyTo(target, overwrite = true)
        }
    }

    companion object {
        const val DATABASE_NAME = "AionDb"
    }
}
