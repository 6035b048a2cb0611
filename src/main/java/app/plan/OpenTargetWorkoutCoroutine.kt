/*
 * Opens the plan's target workout in MainActivity; fabStartCheck reaches it from the fix dialog's
 * button.
 */
package app.plan

import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

/**
 * Throws if the plan, its target id or the loaded workout is null.
 */
internal suspend fun PlanContainerFragment.openTargetWorkout(plan: Plan?) {
    (requireActivity() as MainActivity).openWorkout(
        workout = viewModel.dataRepo.databaseManager.workoutRepository()
            .getWorkout(plan?.targetWorkoutId!!)!!,
        fromNotification = false
    )
}
