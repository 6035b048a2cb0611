/*
 * Starts deletion of a workout or plan item by asking the fragment about its timer first. The
 * confirmation dialog is shown only when ensureTimerIdle returns false. Its confirm button goes to
 * DeleteConfirmListener, which gets all four items, and its cancel button goes to
 * DismissDialogListener.
 */
package app.ui.maintabs

import co.garnobex.aion.R
import app.dialog.DialogFactory
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout

class DeleteWorkoutAction(
    private val fragment: CategoryFragment,
    private val workout: Workout?,
    private val plan: Plan?,
    private val plans: CategoryWithPlans?,
    private val workouts: CategoryWithWorkouts?
):() -> Unit{
    override fun invoke(){
        // The result is named for a running exercise, so true blocks the dialog.
        val isExerciseRunning = fragment.ensureTimerIdle(workout,plan)
        if(!isExerciseRunning) {
            DialogFactory.createConfirmDialog(fragment.requireContext(),fragment.getString(R.string.delete),null,
                fragment.getString(R.string.delete_category_bottom_sheet_message),null,fragment.getString(R.string.delete),fragment.getString(R.string.cancel),null, DeleteConfirmListener(fragment, plan, plans, workouts, workout),DismissDialogListener,null,fragment.lifecycle).show()
        }

    }
}
