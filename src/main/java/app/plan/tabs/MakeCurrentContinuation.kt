package app.plan.tabs

import co.garnobex.aion.model.databaseEntity.Workout

fun PlanTabFragment.makeCurrent(workout: Workout) {
    // If the plan is null, no target is set, but savePlan still runs.
    viewModel.plan?.targetWorkoutId = workout.id

    viewModel.savePlan()

    viewModel.isDeleting.value = true
}
