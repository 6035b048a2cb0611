/*
 * Shows the import-or-replace confirmation for a shared item; the workout type value selects the
 * workout branch and any other value is treated as a plan. Each branch loads the categories of
 * that type and picks id 2 (workout) or id 1 (plan) as the target. It then looks the shared id up
 * locally and words the dialog as import or replace. Being suspend, the database reads run in the
 * caller's coroutine.
 */
package app.callback

import android.net.Uri
import app.dialog.DialogFactory.createConfirmDialog
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.model.enums.Type
import co.garnobex.aion.ui.activity.MainActivity

suspend fun decideAddToCategory(
  type: Int,
  activity: MainActivity,
  shareId: String,
  uri: Uri
) {
  // Any type other than the workout value, including unknown ones, goes to the plan branch.
  if (type == Type.TYPE_WORKOUT.type) {
    val categories: List<Category> =
      activity.shareViewModel.dataRepository.databaseManager.categoryDao().getCategoriesByType(type)

    // If neither id 2 nor a custom category exists, first throws NoSuchElementException and no
    // dialog is shown.
    val category: Category? = categories.firstOrNull { it.id == 2L }
    // A non-null workout means the shared id is already stored locally, which switches the wording
    // to replace.
    val workout: Workout? =
      activity.shareViewModel.dataRepository.databaseManager.workoutRepository().getWorkout(shareId)

    // Fall back to the first custom category when the default one is missing
    val workoutCategory: Category =
      category ?: categories.first { it.defineType == ItemType.CUSTOM.getValue() }

    val message: String = when (workout) {
      null -> "You are about to import a shared Workout. This will be added to the Library> Workout tab> ${workoutCategory.name}"

      else -> "This will replace the current Workout"
    }
    val title: String = when (workout) {
      null -> "${activity.getString(R.string.importt)}!"

      else -> activity.getString(R.string.replace)
    }

    // Confirm hands the uri and chosen category to ShareWorkoutDialogAction; deny only dismisses
    // through CancelDialog.
    createConfirmDialog(
      activity = activity,
      title = title,
      confirmString = activity.getString(R.string.importt),
      denyString = activity.getString(R.string.cancel),
      denyAction = CancelDialog,
      confirmAction = ShareWorkoutDialogAction(activity, uri, workoutCategory),
      lifecycleOwner = activity.lifecycle,
      message = message,
    ).show()
  } else {
    // Same flow as the workout branch, but the default category id is 1 and existence is checked
    // through planDao.
    val categories: List<Category> =
      activity.shareViewModel.dataRepository.databaseManager.categoryDao().getCategoriesByType(type)

    val category: Category? = categories.firstOrNull { it.id == 1L }
    val workoutPlan: Plan? =
      activity.shareViewModel.dataRepository.databaseManager.planDao().getPlanById(shareId)

    // Fall back to the first custom category when the default one is missing
    val workoutCategory: Category =
      category ?: categories.first { it.defineType == ItemType.CUSTOM.getValue() }
    val message: String = when (workoutPlan) {
      null -> "You are about to import a shared Plan. This will be added to the Library> Plans tab> ${workoutCategory.name}."

      else -> "This will replace the current Plan"
    }
    val title: String = when (workoutPlan) {
      null -> "${activity.getString(R.string.importt)}!"

      else -> activity.getString(R.string.replace)
    }
    createConfirmDialog(
      activity = activity,
      title = title,
      confirmString = activity.getString(R.string.importt),
      denyString = activity.getString(R.string.cancel),
      denyAction = DismissDialogNoop,
      confirmAction = SharePlanDialogAction(activity, uri, category = workoutCategory),
      lifecycleOwner = activity.lifecycle,
      message = message,
    ).show()
  }
}
