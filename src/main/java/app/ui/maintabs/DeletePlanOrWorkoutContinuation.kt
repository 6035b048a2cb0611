/*
 * Deletes one plan or workout through the main view model, then drops it from its category list
 * and tells the recycler which row went. It logs a named analytics event and finally refreshes the
 * share view model.
 */
package app.ui.maintabs

import app.cache.AnalyticsLogger
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout

suspend fun DeletePlanOrWorkoutContinuation(
    plan: Plan?,
    categoryWithPlans: CategoryWithPlans?,
    fragment: MainTabsFragment,
    categoryWithWorkouts: CategoryWithWorkouts?,
    workout: Workout?
) {
    // A non-null plan picks the plan path; otherwise workout must be non-null, because the else
    // branch asserts it with !!.
    if (plan != null) {
        // The index is taken before the item is removed, since afterwards indexOf could no longer
        // find the row; with no category list it falls back to 0.
        val index = categoryWithPlans?.planList?.indexOf(plan) ?: 0
        // await holds the list removal and adapter notice until the delete itself has finished.
        fragment.mainViewModel.deletePlan(plan).await()
        categoryWithPlans?.planList?.remove(plan)
        fragment.itemBinding?.recyclerView?.adapter?.notifyItemRemoved(index)
        plan.name?.let { n ->
            AnalyticsLogger.logEvent(fragment.analyticsContext(), "Plan_delete", n)
        }
        fragment.shareViewModel.refresh()
    } else {
        val index = categoryWithWorkouts?.workoutList?.indexOf(workout) ?: 0
        fragment.mainViewModel.deleteWorkout(workout!!).await()
        categoryWithWorkouts?.workoutList?.remove(workout)
        fragment.itemBinding?.recyclerView?.adapter?.notifyItemRemoved(index)
        workout.name?.let { n ->
            AnalyticsLogger.logEvent(fragment.analyticsContext(), "Workout_delete", n)
        }
        fragment.shareViewModel.refresh()
    }
}
