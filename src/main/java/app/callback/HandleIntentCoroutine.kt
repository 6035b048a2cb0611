package app.callback

import android.content.Intent
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.activity.MainActivity

class HandleIntentCoroutine(
    private val activity: MainActivity,
    private val intent: Intent
) {

    /**
     * A stored plan takes precedence over the workout extra. If neither id resolves to a stored
     * row, nothing is opened.
     */
    suspend operator fun invoke() {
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
            // A plan with no target workout, or whose target is missing, opens the plan itself on
            // the UI thread.
            if (targetWorkout == null) {
                activity.runOnUiThread(OpenPlanRunnable(dbPlan, true, activity))
            } else {
                // Zero-duration workouts are passed as the loaded object; all others are reopened
                // by id.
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
