/*
 * Callback for deleting a category. A category holding exactly one plan or one workout is deleted
 * at once, with plans checked first. Otherwise every plan and workout is passed to
 * ensureTimerIdle, and the confirm dialog, whose confirm step is ConfirmDialogAction, opens only
 * when no call returned true.
 */
package app.ui.maintabs

import app.cache.AnalyticsLogger
import app.dialog.DialogFactory
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts

class CategoryDeleteAction(
    private val plans: CategoryWithPlans?,
    private val workouts: CategoryWithWorkouts?,
    private val fragment: MainTabsFragment,
    private val tag: String
) : () -> Unit {
    override fun invoke() {
        when {
            plans?.planList?.size == 1 -> {
                fragment.deleteCategory(null, plans)
                // Both single-item branches return early, so the analytics event at the end is
                // logged only on the multi-item path.
                return
            }
            workouts?.workoutList?.size == 1 -> {
                fragment.deleteCategory(workouts, null)
                return
            }
            else -> {
                // Every item is checked, not only up to the first running one.
                var runningFlag = false
                plans?.planList?.forEach {
                        plan ->
                    if (fragment.ensureTimerIdle(null, plan)) runningFlag = true
                }
                workouts?.workoutList?.forEach {
                        workout ->
                    if (fragment.ensureTimerIdle(workout, null)) runningFlag = true
                }
                // One true result from ensureTimerIdle is enough to skip the dialog.
                if (!runningFlag) {
                    DialogFactory.createConfirmDialog(fragment.requireContext(), fragment.getString(R.string.delete), null, fragment.getString(R.string.delete_category_dialog_tag), null, fragment.getString(R.string.delete), fragment.getString(R.string.cancel), null, ConfirmDialogAction(fragment, workouts, plans), DismissDialogAction, null, fragment.lifecycle).show()
                }
            }
        }
        AnalyticsLogger.logEvent(fragment.analytics, "Category_delete", tag)
    }
}
