package app.workout.ui

import app.event.EventBusProvider
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

fun runWorkoutCoroutine(fragment: WorkoutFragment) {
    // Asks through the event bus for the timer in preview mode for this workout.
    EventBusProvider.get(fragment).post(
        ShowTimerDirections(
            fragment.navArgs.category,
            TimerFragmentMode.MODE_PREVIEW.mode,
            false,
            fragment.getViewModel().workout.id,
            null
        )
    )
}
