package app.timer

import co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel

/**
 * Appends to intervals instead of replacing them. The id is null when no workout has started.
 */
suspend fun TimerFragmentViewModel.setupPreviewListForWorkout() {
    intervals.addAll(getPreviewList(startedWorkout.value?.id))
    isSaving.value=true
}
