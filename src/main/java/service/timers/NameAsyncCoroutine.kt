/*
 * Resolves a reminder's display name: the workout's name when workoutId is set, otherwise the
 * plan's name, or an empty string when nothing is found. planeId must be non-null when workoutId
 * is empty. The second function wraps the lookup as a coroutine block.
 */
package service.timers

import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.service.AlarmWorker
import kotlinx.coroutines.CoroutineScope

internal suspend fun Reminder.NameAsyncCoroutine(worker: AlarmWorker): String = if (workoutId.isNullOrEmpty()) {
        worker.dataRepository.databaseManager.planDao().getPlanById(this.planeId!!)?.name.orEmpty()
    } else {
        worker.dataRepository.databaseManager.workoutRepository().getWorkout(this.workoutId!!)?.name.orEmpty()
    }

/**
 * The lookup as a coroutine block, for async on the worker's scope.
 */
internal fun NameAsyncCoroutine(reminder: Reminder, worker: AlarmWorker): suspend CoroutineScope.() -> String =
    { reminder.NameAsyncCoroutine(worker) }
