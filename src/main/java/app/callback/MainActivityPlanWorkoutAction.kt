/*
 * Passes a callback's message, workout and plan to a ShowEntityRunnable on the UI thread, together
 * with the type and workout id fixed when the action was built; either entity may be null.
 */
package app.callback

import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.activity.MainActivity

class MainActivityPlanWorkoutAction(
    private val activity: MainActivity,
    private val type: String,
    private val workoutId: Long
) : (String, Workout?, Plan?) -> Unit {
    override fun invoke(message: String, workout: Workout?, plan: Plan?) {
        activity.runOnUiThread(
            ShowEntityRunnable(
                activity,
                message,
                plan,
                type,
                workoutId,
                workout
            )
        )
    }
}
