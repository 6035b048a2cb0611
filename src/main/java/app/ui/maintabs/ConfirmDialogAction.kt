/*
 * Confirm-button callback: it closes the dialog first, then asks the fragment to delete the
 * category held by whichever of workouts or plans is set.
 */
package app.ui.maintabs

import android.app.Dialog
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts

class ConfirmDialogAction(
    private val fragment: CategoryFragment,
    private val workouts: CategoryWithWorkouts?,
    private val plans: CategoryWithPlans?
):(Dialog) -> Unit
 {
    override fun invoke(
        p1: Dialog
    ){
        p1.dismiss()
        fragment.deleteCategory(workouts,plans)
    }
}
