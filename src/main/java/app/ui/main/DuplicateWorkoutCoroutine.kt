/*
 * Makes a custom copy of a workout under a fresh UUID. It duplicates the workout's top-level
 * intervals through doDuplicateInterval, moves its reminder to the copy and copies its image file.
 * It then upserts the workout and posts it with the given index to workoutResult.
 */
package app.ui.main

import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import java.io.File
import java.util.UUID

suspend fun MainFragmentViewModel.duplicateWorkoutCoroutine(it: Workout, index: Int) {
    val newWorkout = it.copy()
    val workoutId = UUID.randomUUID().toString()
    val exercises = dataRepository.databaseManager.exerciseDao().getByWorkoutId(it.id)
    val intervals = dataRepository.databaseManager.intervalDao().getIntervalsByWorkoutId(it.id)
    // Top-level intervals have neither a parent nor a grandparent
    val parentIntervals =
        intervals.filter { interval -> interval.parentId.isNullOrEmpty() && interval.grandParentId.isNullOrEmpty() }
    parentIntervals.forEach { parentInterval ->
        doDuplicateInterval(intervals, exercises, workoutId, parentInterval, null)
    }
    newWorkout.id = workoutId
    newWorkout.type = ItemType.CUSTOM.getValue()
    // The original workout's reminder gets a new id and the copy's workout id, then is written
    // with update.
    dataRepository.databaseManager.reminderDao().getByWorkoutId(it.id)?.let {
        it.id = UUID.randomUUID().toString()
        it.workoutId = newWorkout.id
        dataRepository.databaseManager.reminderDao().update(it)
    }
    if (!it.image.isNullOrEmpty()) {
        // Copy the image into the app's external files under the new workout id
        val oldFile =
            File(it.image!!)
        // For an image at a.png, the new path ends in images/ followed by the new id and .png.
        val imageNewPath =
            "${dataRepository.context.getExternalFilesDir(null)?.absolutePath}/images/${newWorkout.id}.${oldFile.extension}"
        oldFile.copyTo(File(imageNewPath), false)
        newWorkout.image = imageNewPath
    }
    dataRepository.databaseManager.workoutRepository().upsert(newWorkout)
    workoutResult.postValue(Pair(index, newWorkout))
}
