package app.callback

import androidx.core.net.toUri
import co.garnobex.aion.ui.activity.ShareViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

fun ShareViewModel.exportData(onDone: () -> Unit) {
    val tempDir = File(dataRepository.context.cacheDir, "/Temp")

    var ok: Boolean
    try {
        val assetManager = dataRepository.context.assets
        val dbList = assetManager.list("db")
        File(tempDir.path).mkdirs()
        ok = true
        // ok stays true only if every asset copies; a null asset list throws here and is caught as
        // a failure.
        for (sb in dbList!!) {
            ok = ok and
                    copyAsset(
                        assetManager,
                        "db/$sb", "${tempDir.path}/$sb"
                    )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ok = false
    }
    // On any copy failure this returns before the database is closed, and onDone is never called.
    if (!ok) return
    val destPath = File(dataRepository.context.getExternalFilesDir(null),
        "/images")
    if (!destPath.exists()) destPath.mkdirs()

    val dbFile = dataRepository.context.getDatabasePath("AionDb").getAbsoluteFile()

    // The open database is closed before its file gets overwritten
    val res = dataRepository.databaseManager
    // An opening still under way on another thread would deadlock Room's close, so it is let
    // finish first.
    res.openHelper.writableDatabase
    res.close()

    val files = tempDir.listFiles()

    // A null listing skips all copying, but the temp folder is still deleted and onDone still
    // runs.
    if (files != null) {
        for (file in files) {
            val name = file.name
            if (name != "AionDb") {
                val extensions = listOf("jpg", "png", "gif", "jpeg", "webp")
                val lowercaseName = name.lowercase(Locale.getDefault())
                // Matches the extension anywhere in the name, not only as the suffix.
                val isImage = extensions.any { lowercaseName.contains(it) }
                if (!isImage) continue

                val fileUri = file.toUri()
                val outputFile = File(destPath.absolutePath + "/" + file.name)
                val fileInputStream =
                    dataRepository.context.contentResolver.openInputStream(fileUri)!!
                val fileOutputStream = FileOutputStream(outputFile)
                try {
                    // The buffer is capped at 1 MiB and shrinks to the available byte count, so a
                    // 200 KB image gets a 200 KB buffer.
                    val buffer = ByteArray(
                        (1024 * 1024).coerceAtMost(
                            fileInputStream.available()
                        ).coerceAtLeast(DEFAULT_BUFFER_SIZE)
                    )
                    while (true) {
                        val read = fileInputStream.read(buffer)
                        if (read == -1) break
                        fileOutputStream.write(buffer, 0, read)
                    }
                } catch (ex: Exception) {
                    outputFile.delete()
                } finally {
                    fileInputStream.close()
                    fileOutputStream.close()
                }
                continue
            }
            // The file named AionDb overwrites the app's database file.
            val fileUri = file.toUri()
            // Written beside it, then put in its place at once (below): a query opening the database
            // meanwhile finds the old file or the whole copy, never an empty or partial one.
            val outputFile = File("$dbFile-copy")
            val fileInputStream = dataRepository.context.contentResolver.openInputStream(fileUri)!!
            val fileOutputStream = FileOutputStream(outputFile)
            try {
                val buffer = ByteArray(
                    (1024 * 1024).coerceAtMost(
                        fileInputStream.available()
                    ).coerceAtLeast(DEFAULT_BUFFER_SIZE)
                )
                while (true) {
                    val read = fileInputStream.read(buffer)
                    if (read == -1) break
                    fileOutputStream.write(buffer, 0, read)
                }
            } catch (ex: Exception) {
                outputFile.delete()
                continue
            } finally {
                fileInputStream.close()
                fileOutputStream.close()
            }
            // The old file's logs go with it, so that the copy isn't read through them.
            for (log in listOf("-wal", "-shm", "-journal")) File("$dbFile$log").delete()
            outputFile.renameTo(dbFile)
        }
    }
    tempDir.deleteRecursively()
    // A query made between the close and the copy reopened the old file: it is closed again (after
    // any opening under way), so the next query opens the copy.
    res.openHelper.writableDatabase
    res.close()
    onDone()
}

/**
 * The seeding step as a call: exports the preset data, then runs onFinish.
 */
class ExportDataCoroutine(private val model: ShareViewModel, private val onFinish: () -> Unit) {
    operator fun invoke() = model.exportData(onFinish)
}
