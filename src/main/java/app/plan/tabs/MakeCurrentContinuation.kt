/*
 * Points the plan's target at the given workout, saves the plan, then sets isDeleting to true; the
 * continuation class only forwards its fragment and workout here.
 */
package app.plan.tabs

import co.garnobex.aion.model.databaseEntity.Workout
import kotlinx.coroutines.CoroutineScope

fun PlanTabFragment.makeCurrent(workout: Workout) {
    // With a null plan the assignment is skipped, yet savePlan and the isDeleting update still
    // run.
    viewModel.plan?.targetWorkoutId = workout.id

    viewModel.savePlan()

    viewModel.isDeleting.value = true
}

class MakeCurrentContinuation(
    private val fragment: PlanTabFragment,
    private val workout: Workout
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.makeCurrent(workout)
}
