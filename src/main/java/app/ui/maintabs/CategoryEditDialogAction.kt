/*
 * Callback that opens an input dialog for renaming a category, bound to the fragment's lifecycle.
 * Save hands the input to CategoryRenameCallback together with both category lists, the position
 * and the current title, and cancel goes to RenameCancelCallback.
 */
package app.ui.maintabs

import app.dialog.DialogFactory
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts

class CategoryEditDialogAction(
    private val fragment: MainTabsFragment,
    private val workouts: CategoryWithWorkouts?,
    private val plans: CategoryWithPlans?,
    private val title: String,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        DialogFactory.createInputDialog(fragment.requireActivity(), null, title, 2131951960, null, 30, fragment.getString(R.string.save), fragment.getString(R.string.cancel), CategoryRenameCallback(workouts, fragment, position, plans, title), RenameCancelCallback, 0, fragment.lifecycle).show()
    }
}
