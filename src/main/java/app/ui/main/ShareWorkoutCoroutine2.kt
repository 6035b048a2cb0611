package app.ui.main

import app.ui.BackupFileUtils
import app.ui.mergeFiles
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import com.google.gson.Gson
import java.io.File

/**
 * Writes the workout with its exercises, intervals and reminder to the cache directory
 * and packs them into a shareable .aion archive.
 */
suspend fun shareWorkoutCoroutine2(workout: Workout, viewModel: MainFragmentViewModel, onComplete: () -> Unit, onZipReady: (String) -> Unit) {
    // Usage counters are zeroed before serializing, so the JSON written below always carries zeros
    // for them.
    try {
        // Reset states
        workout.shared = 0
        workout.executed = 0
        workout.completed = 0
        workout.edited = 0
        workout.duplicated = 0

        // Get JSON version of workout entity
        val workoutString = Gson().toJson(workout)

        // Load exercises, intervals and reminder of the workout
        val exercises = viewModel.dataRepository.databaseManager.exerciseDao().getByWorkoutId(workout.id)
        val intervals = viewModel.dataRepository.databaseManager.intervalDao().getIntervalsByWorkoutId(workout.id)
        val reminder = viewModel.dataRepository.databaseManager.reminderDao().getByWorkoutId(workout.id)

        // An empty list or a missing reminder becomes null rather than an empty JSON value.
        val exerciseString = if (exercises.isNotEmpty()) Gson().toJson(exercises) else null
        val reminderString = if (reminder != null) Gson().toJson(reminder) else null
        val intervalString = if (intervals.isNotEmpty()) Gson().toJson(intervals) else null

        // Save files to cache directory and merge to a zip file
        val filePath = "${(viewModel.dataRepository.context.externalCacheDir ?: viewModel.dataRepository.context.cacheDir).absolutePath}/sharing/${workout.id}/"

        BackupFileUtils.writeTextFile(filePath, "workout.json",  workoutString)
        BackupFileUtils.writeTextFile(filePath, "reminder.json", reminderString)
        BackupFileUtils.writeTextFile(filePath, "intervalList.json", intervalString)
        BackupFileUtils.writeTextFile(filePath, "exerciseList.json", exerciseString)

        // The image goes into the same folder so it is packed with the JSON files. Overwriting
        // lets a repeated share of the same id replace the old copy.
        if (workout.image != null) {
            val file = File(workout.image!!)

            if (file.exists()) {
                file.copyTo(File(filePath + file.name), overwrite = true)
            }
        }

        val destinationFile = File(filePath  + workout.name + " " + fileTimestamp(
            System.currentTimeMillis()
        ) + ".zip")

        val destinationFile2 = File(filePath + "Aion ${workout.name} " + fileTimestamp(
            System.currentTimeMillis()
        ) + ".aion")

        // The whole folder is zipped. The workout is deleted on success, on failure, and in the
        // catch below.
        mergeFiles(listOf(File(filePath)), destinationFile, {}, {
            viewModel.deleteWorkout(workout)
            // The .zip is renamed to .aion before its path is handed to onZipReady.
            destinationFile.renameTo(destinationFile2)
            onZipReady(destinationFile2.absolutePath)
        }, { viewModel.deleteWorkout(workout); onComplete() })
    } catch (e: Exception) {
        // On an exception or a failed zip onComplete is called and onZipReady never is.
        viewModel.deleteWorkout(workout)
        e.printStackTrace()
        onComplete()
    }
}
