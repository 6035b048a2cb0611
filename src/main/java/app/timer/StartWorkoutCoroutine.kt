/*
 * Marks the selected workout as started. It stores the index of the current interval as totalLaps.
 * It then copies the plan's settings onto the workout through Workout.setSettingFromPlan when
 * planeId is non-empty and publishes the result in startedWorkout. Finally it logs a
 * "Workout_started" analytics event under the workout's name.
 */
package app.timer

import app.cache.AnalyticsLogger
import co.garnobex.aion.model.databaseEntity.Workout
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [TimerDetailsFragment.startWorkout].
 */
internal suspend fun startWorkoutCoroutine(fragment: TimerDetailsFragment) {
    // indexOf yields -1 when currentInterval is not in this workout's interval list.
    fragment.viewModel.totalLaps =
        fragment.viewModel.intervalsByWorkout[fragment.position]!!.indexOf(
            fragment.currentInterval!!
        )

    val workouts = (fragment.viewModel.workoutList.value)!!
    val selectedWorkout = if(!workouts[fragment.position].planeId.isNullOrEmpty()){
        val pln = fragment.viewModel.fetchPlan(workouts[fragment.position].planeId!!)
        Workout.setSettingFromPlan(pln,fragment.viewModel.workoutList.value!![fragment.position])
    }else workouts[fragment.position]
    fragment.viewModel.startedWorkout.value =
        selectedWorkout
    selectedWorkout.name?.apply {
        AnalyticsLogger.logEvent(
            fragment.requireActivity(),
            "Workout_started",
            this
        )
    }
}

internal fun StartWorkoutCoroutine(fragment: TimerDetailsFragment): suspend CoroutineScope.() -> Unit =
    { startWorkoutCoroutine(fragment) }
