/*
 * Opens a plan's content from the main tabs. Without a category id, the plan itself is opened by a
 * runnable posted to the UI thread. Otherwise the plan's target workout is loaded from the workout
 * repository and opened directly.
 */
package app.ui.maintabs

import app.callback.OpenPlanRunnable
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.activity.MainActivity

internal suspend fun openPlanWorkoutCoroutine(
    categoryId: Long?,
    fragment: MainTabsFragment,
    arg: Plan?
) {
    if (categoryId == null) {
        val activity = fragment.requireActivity() as MainActivity
        activity.runOnUiThread(
            OpenPlanRunnable(arg!!, false, activity)
        )
    } else {
        val activity = fragment.requireActivity() as MainActivity
        val workout: Workout =
            fragment.mainViewModel.dataRepository.databaseManager.workoutRepository()
                .getWorkout(arg?.targetWorkoutId!!)!!;
        activity.openWorkout(
            workout, false
        )
    }
}
