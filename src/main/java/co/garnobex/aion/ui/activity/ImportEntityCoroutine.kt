/*
 * Starts a backup import through ShareViewModel. The caller's success callback is wrapped so that
 * the source directory is deleted recursively before the callback runs.
 */
package co.garnobex.aion.ui.activity

import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import java.io.File

object ImportEntityCoroutine {


    suspend fun importFile(
        viewModel: ShareViewModel, source: String, targetDir: File,
        importTimeout: Long, importSuccess: (String, Workout?, Plan?) -> Unit
    ) {
        // The path is the source string followed directly by targetDir's name without its
        // extension; no separator is added, so source must end with one.
        viewModel.importBackupFiles(
            File(source + targetDir.nameWithoutExtension), importTimeout,
            ImportCallback(source, importSuccess)
        )
    }


    class ImportCallback(
        private val source: String, private val importSuccess: (String, Workout?, Plan?) -> Unit
    ) :
        (String, Workout?, Plan?) -> Unit {


        override fun invoke(local: String, imported: Workout?, plan: Plan?) {
            // The deletion's result is ignored, so the callback runs even if some files remain.
            File(source).deleteRecursively()
            importSuccess(local, imported, plan)
        }
    }

}
