/*
 * Opens the plan or workout named by an incoming intent once navigation has left the splash and
 * intro screens. The plan id extra wins over the workout id extra. A found plan opens its target
 * workout, or the plan itself when that workout is missing. A workout with zero duration is opened
 * from the loaded object and any other by its id; when neither id matches a stored row, nothing
 * opens.
 */
package app.callback

import android.content.Intent
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class HandleIntentCoroutine(
    private val activity: MainActivity,
    private val intent: Intent
) {

    suspend operator fun invoke() {
        // On a cold start the splash (and the intro) show first, and the splash's move on would pop a
        // screen opened over it: the workout or plan opens once they have made way for the library.
        withContext(Dispatchers.Main) {
            val navController = activity.navHostFragment.navController
            // The predicate reads the controller's current destination, not the emitted entry, so
            // it passes on the first emission made while neither screen is on top.
            navController.currentBackStackEntryFlow.first { navController.currentDestination?.id != R.id.splashFragment && navController.currentDestination?.id != R.id.introFragment }
        }
        val shareViewModel = activity.shareViewModel
        val planId = intent.getStringExtra("AION.PLAN_ID")
        val workoutId = intent.getStringExtra("AION.WORKOUT_ID")

        val dbPlan: Plan? = planId?.let {
            shareViewModel.dataRepository.databaseManager.planDao().getPlanById(it)
        }

        val dbWorkout: Workout? = workoutId?.let {
            shareViewModel.dataRepository.databaseManager.workoutRepository().getWorkout(it)
        }

        if (dbPlan != null) {
            val targetWorkoutId = dbPlan.targetWorkoutId
            val targetWorkout: Workout? = targetWorkoutId?.let {
                shareViewModel.dataRepository.databaseManager.workoutRepository().getWorkout(it)
            }
            if (targetWorkout == null) {
                // The plan screen is opened through runOnUiThread, while the workout paths call
                // the activity directly.
                activity.runOnUiThread(OpenPlanRunnable(dbPlan, true, activity))
            } else {
                if (targetWorkout.duration == 0L) {
                    activity.openWorkout(targetWorkout, true)
                } else {
                    activity.openWorkoutById(targetWorkoutId ?: "")
                }
            }
        } else if (dbWorkout != null) {
            if (dbWorkout.duration == 0L) {
                activity.openWorkout(dbWorkout, true)
            } else {
                activity.openWorkoutById(dbWorkout.id)
            }
        }
    }
}
