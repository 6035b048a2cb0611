/*
 * Moves sound and backup files between app resources, content Uris, the media store and local
 * storage. exportRawSounds walks every raw resource by reflection and names each one with
 * formatResourceName. It then opens a notification-sound entry through insertAudioToMediaStore and
 * streams the resource into it with copyRawResource. importBackup copies a picked Uri into a temp
 * folder under the cache directory via copyUriToFile and hands the copy to copyFile. Its callback
 * then sorts the contents into plan, full backup or workout by the file names it finds. Results
 * and errors go back only through the callbacks passed in.
 */
package app.ui

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.files.UriUtils
import app.util.AppUtils.isQOrLater
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.Type
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Field
import java.util.Locale
import kotlin.io.readText as readFileToString

/**
 * Any exception stops the loop, so later sounds are skipped, but the finally block still calls
 * onFinished exactly once on both success and failure.
 */
fun Context.exportRawSounds(onFinished: () -> Unit) {
    try {
        // Check if the destination directory exists, create if it doesn't
        val destinationDirectory = File("${getExternalFilesDir(null)?.absolutePath!!}/Aion")
        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdirs()
        }

        // Every public field of the generated R.raw class is one raw resource, so the field names
        // are the resource entry names.
        val fields: Array<Field> = R.raw::class.java.fields
        /*
        Loop through each field and put it in the Notifications
         */
        for (field in fields) {
            // The formatted name becomes the media title and display name, while field.name is
            // still used to find the resource itself.
            val fileName: String = formatResourceName(field.name)
            val destinationPath =
                "${getExternalFilesDir(null)?.absolutePath}/Aion/$fileName.ogg"
            val file = File(destinationPath)
            // On older releases the file path goes into the media row; a null stream from a failed
            // insert makes copyRawResource copy nothing.
            val outputStream: OutputStream? = insertAudioToMediaStore(this, fileName, file)
            copyRawResource(this, outputStream, field.name)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        onFinished.invoke()
    }
}

/**
 * Turns a resource name into a title by splitting on underscores, capitalizing only the first part
 * and joining with spaces. For example, "soft_bell_two" becomes "Soft bell two", and an empty name
 * stays empty.
 */
fun formatResourceName(name: String): String {
    val result = StringBuilder()
    val parts = name.split("_")
    var isFirstWord = true

    for (part in parts) {
        if (isFirstWord) {
            isFirstWord = false
            result.append(part.replaceFirstChar {
                it.titlecase(Locale.ROOT)
            })
        } else {
            // Later parts keep their original case; only the separator changes.
            result.append(" ").append(part)
        }
    }

    return result.toString()
}

@Throws(IOException::class)
fun copyUriToFile(context: Context, sourceUri: Uri, file: File) {
    // The !! makes a null stream from the resolver throw before any output file is created.
    val inputStream = context.contentResolver.openInputStream(sourceUri)!!
        val outputStream = FileOutputStream(file)
        try {
            // Reads and writes in chunks of up to one megabyte; len is the number of bytes
            // actually read, so the last partial chunk is written exactly.
            val buf = ByteArray(1048576) // 1MB buffer
            var len: Int
            while (inputStream.read(buf).also { len = it } != -1) {
                outputStream.write(buf, 0, len)
            }
        } catch (e: Exception) {
            throw e
        } finally {
            // Both streams are closed whether the copy ends normally or the rethrown exception
            // escapes to the caller.
            inputStream.close()
            outputStream.close()
        }
}

@Throws(IOException::class)
fun copyRawResource(context: Context, outputStream: OutputStream?, name: String) {
    // getIdentifier returns 0 for an unknown name, and opening resource 0 throws, which ends the
    // caller's loop.
    val resourceId = context.resources.getIdentifier(name, "raw", context.packageName)
    val inputStream = context.resources.openRawResource(resourceId)
    // The input is always closed, but the output is written and closed only when it is non-null.
    inputStream.use { input ->
        outputStream?.use { output ->
            input.copyTo(output, bufferSize = 1024)
        }
    }
}

/**
 * Reports through exactly one path: onFailed for a rejected type or an exception in this body,
 * otherwise whatever copyFile triggers, including onImported with the detected type and id.
 */
fun importBackup(
    context: Context, uri: Uri, onFinished: () -> Unit, onFailed: (String) -> Unit,
    onImported: (type: Int, id: String) -> Unit
) {
    try {
        // Falls back to the raw Uri string when no file path can be resolved, so the extension and
        // name below come from that string.
        val path = UriUtils.getPath(context, uri) ?: uri.toString()
        val destinationDir = File("${context.cacheDir.absolutePath}/temp")
        val file = File(path)
        if (!destinationDir.exists()) {
            destinationDir.mkdirs()
        }

        // Only ".aion" files pass, except Uris whose text contains "whatsapp", which are accepted
        // whatever their extension.
        if (file.extension != "aion" && !uri.toString().contains("whatsapp")) {
            onFailed.invoke("Unsupported file type!")
            return
        }

        // The copy is named after the source file with a .zip extension, for example "week1.aion"
        // becomes temp/week1.zip.
        copyUriToFile(
            context,
            uri,
            File("${destinationDir.absolutePath}/${file.nameWithoutExtension}.zip")
        )

        // aionFile and the directory read in the callback are the same path, so the callback
        // expects copyFile to have filled that directory before calling it.
        val aionFile = File("${destinationDir.absolutePath}/${file.nameWithoutExtension}")

        val zipFile = File("${destinationDir.absolutePath}/${file.nameWithoutExtension}.zip")

        copyFile(aionFile, zipFile, onFinished, {
            val backupType: Int
            var backupId = ""
            // The checks run in a fixed order: plan.json wins over any file containing "AionDb",
            // which wins over workout.json; nothing matching yields type -1 with an empty id.
            val aionContentDir = File("${destinationDir.absolutePath}/${file.nameWithoutExtension}")
            //Get files from source aion
            val fileList = aionContentDir.listFiles()

            //Check if Type is Backup / workout / plan depending on the json files found
            if (fileList.firstOrNull { it.name == "plan.json" } != null) {
                // For plans the id comes from the parsed plan.json; if reading fails the error is
                // printed and parsing gets an empty string.
                backupType = Type.TYPE_PLAN.type
                //getting PlanInfo
                val gson = Gson()
                ///open the plan.json file as string
                var json = ""
                val planFile = fileList.firstOrNull { it.name == "plan.json" }
                if (planFile != null) {
                    try {
                        json = planFile.readFileToString()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                //decode string and cast to Plan class
                val plan = gson.fromJson(json, Plan::class.java)
                //fetch planId and send it
                backupId = plan.id
            } else if (fileList.firstOrNull { it.name.contains("AionDb") } != null) {
                // A full backup is detected by file name alone and reports an empty id.
                backupType = Type.TYPE_BACK_UP.type
            } else if (fileList.firstOrNull { it.name == "workout.json" } != null) {
                backupType = Type.TYPE_WORKOUT.type
                //getting WorkoutInfo
                val gson = Gson()
                ///open the workout.json file as string
                var json = ""
                val workoutFile = fileList.firstOrNull { it.name == "workout.json" }
                if (workoutFile != null) {
                    try {
                        json = workoutFile.readFileToString()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                //decode string and cast to Workout class
                val workout = gson.fromJson(json, Workout::class.java)
                //fetch workoutId and send it
                backupId = workout.id
            } else {
                // -1 marks a folder with none of the known files; the caller decides what to do
                // with it.
                backupType = -1
            }
            //Finished with the backup
            destinationDir.deleteRecursively()
            // The temp folder is removed before onImported runs, so the callback cannot read the
            // extracted files.
            onImported.invoke(backupType, backupId)
        }, onFailed)

    } catch (e: Exception) {
        e.printStackTrace()
        onFailed.invoke("An error occurred")
    }


}



@Throws(FileNotFoundException::class)
fun insertAudioToMediaStore(
    context: Context,
    fileName: String,
    file: File?,
): OutputStream? {
    // Marks the entry as a notification sound only, so the system lists it among notification
    // tones and not ringtones, alarms or music.
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.TITLE, fileName)
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg")
        put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false)
        put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true)
        put(MediaStore.Audio.AudioColumns.IS_ALARM, false)
        put(MediaStore.Audio.AudioColumns.IS_MUSIC, false)
        // Android 10 and later place the file by relative path under Notifications/Aion; older
        // releases need the absolute file path in the data column instead.
        if (isQOrLater())
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_NOTIFICATIONS}/Aion"
            )
        else if (file != null)
            put(MediaStore.Audio.Media.DATA, file.absolutePath)
    }
    val resolver = context.contentResolver
    // Before inserting, every audio row whose title equals fileName is deleted, so exporting again
    // replaces earlier copies instead of duplicating them.
    val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    //	delete existing one of exists		
    resolver.delete(collection, "${MediaStore.MediaColumns.TITLE}=?", arrayOf(fileName))
    val uri = resolver.insert(collection, values)
    // Returns null when the insert yields no Uri; callers must accept a null stream.
    return uri?.let { resolver.openOutputStream(it) }
}

/**
 * Write text file.
 */
fun writeTextFile(path: String, fileName: String, data: String?) {
    // Null data writes nothing and creates no folder.
    if (data == null) {
        return
    }

    val file = File(path)
    if (!file.exists()) {
        file.mkdirs()
    }

    // path and fileName are joined with no separator, so path must end with one, for example
    // "/files/out/" plus "plan.json".
    val dest = File(path + fileName)

    // Write errors are printed and not rethrown, so callers get no sign of failure.
    try {
        val fos = FileOutputStream(dest)
        fos.write(data.toByteArray(Charsets.UTF_8))
        fos.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }

}
