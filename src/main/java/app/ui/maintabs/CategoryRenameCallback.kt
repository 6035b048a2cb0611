/*
 * Applies a name entered in a rename dialog to one category, either of workouts or of plans. It
 * closes the dialog, writes the new name into the view model's in-memory list entry at position,
 * and launches the database rename in the view model's scope. It then redraws that row in the
 * adapter.
 */
package app.ui.maintabs

import android.app.Dialog
import app.cache.AnalyticsLogger.logEvent
import androidx.lifecycle.viewModelScope
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import kotlinx.coroutines.launch

internal class CategoryRenameCallback(
    private val workouts: CategoryWithWorkouts?,
    private val fragment: MainTabsFragment,
    private val position: Int,
    private val plans: CategoryWithPlans?,
    private val source: String
) : (Dialog, String?) -> Unit {

    override fun invoke(dialog: Dialog, name: String?) {
        dialog.dismiss()
        // Workouts win when both are set. When neither is set, only the dismissal and the
        // analytics event happen.
        if (workouts != null) {
            val model: MainFragmentViewModel = fragment.mainViewModel
            val id = workouts.category.id
            // A null name throws here, after the dialog has already been dismissed.
            val newName = name!!
            // The in-memory entry changes before the launch, so the redraw below shows the new
            // name without waiting for the database write.
            model.pendingWorkouts[position].category.name = newName
            // persist the new name in the background
            model.viewModelScope.launch {
                model.renameWorkoutCategory(id, newName)
            }
            fragment.categoryWorkoutAdapter.notifyItemChanged(position)
        } else if (plans != null) {
            val model: MainFragmentViewModel = fragment.mainViewModel
            val id = plans.category.id
            val newName = name!!
            model.pendingPlans[position].category.name = newName
            // persist the new name in the background
            model.viewModelScope.launch {
                model.renamePlanCategory(id, newName)
            }
            fragment.categoryPlanAdapter.notifyItemChanged(position)
        }
        logEvent(fragment.analytics, "Category_rename", source)
    }
}
