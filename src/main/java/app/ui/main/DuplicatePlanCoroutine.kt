/*
 * Makes a custom copy of a plan under a fresh UUID, along with its instructions, workouts and
 * their intervals, reminder and image file. Child rows are written first and point to the new plan
 * id. The plan row is upserted last, after its target workout id and image path are rewritten, and
 * is then posted with the given index to planResult.
 */
package app.ui.main

import co.garnobex.aion.model.databaseEntity.Instruction
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import java.io.File
import java.util.UUID

suspend fun MainFragmentViewModel.duplicatePlanCoroutine(plan: Plan, index: Int) {
    val planId = UUID.randomUUID().toString()
    val newPlan = plan.copy()
    newPlan.id = planId
    newPlan.type = ItemType.CUSTOM.getValue()
    val instructions: List<Instruction> =
        dataRepository.databaseManager.instructionDao().getByPlaneId(plan.id)
    // The loaded instructions are changed in place to a new id and the new plan id, and each one
    // is inserted on its own.
    for (instruction in instructions) {
        instruction.id = UUID.randomUUID().toString()
        instruction.planeId = planId
        dataRepository.databaseManager.instructionDao().insertAll(listOf(instruction))
    }
    val workouts = dataRepository.databaseManager.workoutRepository().getWorkoutsByPlaneId(plan.id)
    for (it in workouts) {
        val newWorkout = it.copy()
        val workoutId = UUID.randomUUID().toString()
        val exercises = dataRepository.databaseManager.exerciseDao().getByWorkoutId(it.id)
        val intervals = dataRepository.databaseManager.intervalDao().getIntervalsByWorkoutId(it.id)
        // Top-level intervals have neither a parent nor a grandparent
        val parentIntervals =
            intervals.filter { interval -> interval.parentId == null && interval.grandParentId == null }
        // Each top-level interval is passed to doDuplicateInterval with the full interval and
        // exercise lists and the new workout id.
        parentIntervals.forEach { parentInterval ->
            doDuplicateInterval(
                intervals,
                exercises,
                workoutId,
                parentInterval,
                intervals.find { it.id == parentInterval.parentId }
            )
        }
        // If this workout was the plan's target, the copy's target is set to the duplicate
        // workout.
        if (it.id == plan.targetWorkoutId)
            newPlan.targetWorkoutId = workoutId
        newWorkout.id = workoutId
        newWorkout.planeId = newPlan.id
        dataRepository.databaseManager.workoutRepository().upsert(newWorkout)
    }
    // The original plan's reminder gets a new id and the new plan's id, then is written with
    // update.
    dataRepository.databaseManager.reminderDao().getByPlaneId(plan.id)?.let {
        it.id = UUID.randomUUID().toString()
        it.planeId = newPlan.id
        dataRepository.databaseManager.reminderDao().update(it)
    }
    if (!plan.image.isNullOrEmpty()) {
        // Copy the image into the app's external files under the new plan id
        val oldFile =
            File(plan.image!!)
        val imageNewPath =
            "${dataRepository.context.getExternalFilesDir(null)?.absolutePath}/images/${newPlan.id}.${oldFile.extension}"
        // With overwrite set to false, copyTo throws if a file already exists at the new path.
        oldFile.copyTo(File(imageNewPath), false)
        newPlan.image = imageNewPath
    }
    val planDao = dataRepository.databaseManager.planDao()
    planDao.upsertPlan(newPlan)
    planResult.postValue(Pair(index, newPlan))
}
