/*
 * Handles the confirm button of a delete dialog. It closes the dialog first, then runs the suspend
 * delete for whichever plan or workout it holds, passing its nullable fields through unchanged.
 */
package app.ui.maintabs

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import kotlinx.coroutines.launch

class DeleteConfirmListener(
    private val fragment: MainTabsFragment,
    private val plan: Plan?,
    private val categoryWithPlans: CategoryWithPlans?,
    private val categoryWithWorkouts: CategoryWithWorkouts?,
    private val workout: Workout?
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // The delete runs on the fragment's lifecycle scope, so it is cancelled if that lifecycle
        // is destroyed before the delete finishes.
        fragment.lifecycleScope.launch {
            DeletePlanOrWorkoutContinuation(
                plan,
                categoryWithPlans,
                fragment,
                categoryWithWorkouts,
                workout
            )
        }
    }
}
