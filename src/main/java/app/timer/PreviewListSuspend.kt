package app.timer

import co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Appends to intervals instead of replacing them. The id is null when no workout has started.
 */
suspend fun TimerFragmentViewModel.setupPreviewListForWorkout() {
    intervals.addAll(getPreviewList(startedWorkout.value?.id))
    isSaving.postValue(true)
}

/**
 * Starting a session: the started workout's intervals become the list (the caller empties it
 * first). The last parameter is the completion slot the Java caller passes null for.
 */
class StartTimerCoroutine(
    private val viewModel: TimerFragmentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setupPreviewListForWorkout()
}

/**
 * A new workout list: each page's intervals (page position -> intervals) for the preview, then
 * the signal that rebuilds the preview pager. The last parameter is the completion slot the Java
 * caller passes null for.
 */
class TimerCoroutine(
    private val viewModel: TimerFragmentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.workoutList.value?.forEachIndexed { position, workout ->
            viewModel.intervalsByWorkout[position] = viewModel.getPreviewList(workout.id)
        }
        viewModel.isTimerRunning.postValue(true)
    }
}

/**
 * Reloads the timers' previews as TimerCoroutine does, on a change of the plan list.
 */
class ReloadTimersBlock(
    private val viewModel: TimerFragmentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TimerCoroutine(viewModel, null).invoke(scope)
}
