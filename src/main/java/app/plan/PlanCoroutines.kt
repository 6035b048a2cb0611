package app.plan

import co.garnobex.aion.model.databaseEntity.Instruction
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the plan's instructions; the instructions tab redraws on isSaving.
 */
class LoadInstructionsCoroutine(
    private val model: PlaneContainerViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val instructions = model.dataRepo.databaseManager.instructionDao().getByPlaneId(model.plan?.id)
        model.instructionList.clear()
        model.instructionList.addAll(instructions)
        model.isSaving.postValue(true)
    }
}

/**
 * Loads the plan's reminder; a plan without one gets a new one.
 */
class LoadReminderCoroutine(
    private val model: PlaneContainerViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.reminder = model.dataRepo.databaseManager.reminderDao().getByPlaneId(model.plan?.id)
        model.ensureReminder()
    }
}

/**
 * After the settings screen: schedules or cancels the reminder, then saves it with the
 * instructions.
 */
class RefreshPlanCoroutine(
    private val model: PlaneContainerViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setReminderCoroutine(model)
        model.saveReminder()
    }
}

/**
 * Deletes a workout of the plan, with its intervals, exercises, reminder and image.
 */
class DeleteWorkoutCoroutine(
    private val model: PlaneContainerViewModel,
    private val workoutId: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dataRepo.databaseManager.workoutRepository().getWorkout(workoutId)?.let {
            model.deleteWorkout(it).await()
        }
    }
}

/**
 * Deletes one instruction row.
 */
class DeleteInstructionCoroutine(
    private val model: PlaneContainerViewModel,
    private val instruction: Instruction,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dataRepo.databaseManager.instructionDao().delete(instruction)
    }
}

/**
 * Copies the source workout's intervals (with their subtrees) and exercises to its duplicate.
 */
internal suspend fun persistDuplicatedWorkout(
    model: PlaneContainerViewModel,
    workoutId: String,
    workoutCopyId: String
) {
    val exercises = model.dataRepo.databaseManager.exerciseDao().getByWorkoutId(workoutId)
    val intervals = model.dataRepo.databaseManager.intervalDao().getIntervalsByWorkoutId(workoutId)
    intervals.filter { it.parentId.isNullOrEmpty() && it.grandParentId.isNullOrEmpty() }
        .forEach { model.doDuplicateInterval(intervals, exercises, workoutCopyId, it, null) }
}
