/*
 * Handles a tap on an item in a workout row's context menu. A tap acts only if the item is enabled
 * and isSamePlanRunning(true) on the parent PlanContainerFragment returns false. The menu is then
 * dismissed and the item title, compared with localized strings, picks the action. Make current
 * and reorder hand off to coroutine blocks, and duplicate runs one blocking. Delete goes through
 * the pay engine, then a confirmation dialog, then a background database delete plus in-memory
 * updates to the plan's item list and target workout.
 */
package app.plan.tabs

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dialog.DialogFactory
import app.plan.DeleteWorkoutCoroutine
import app.plan.RemoveTargetWorkoutIdCoroutine
import app.ui.menu.MenuItemModel
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel
import com.skydoves.powermenu.PowerMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Handler for workout item context menu clicks.
 *
 * Handles:
 * - Make current
 * - Duplicate
 * - Delete (with target workout handling)
 * - Reorder
 *
 * @param fragment The parent PlanTabFragment
 * @param workout The workout being operated on
 */
class WorkoutMenuClickHandler(
    private val fragment: PlanTabFragment,
    private val workout: Workout
) : Function3<Int, MenuItemModel?, PowerMenu?, Unit> {

    override fun invoke(position: Int, itemModel: MenuItemModel?, powerMenu: PowerMenu?) {
        if (itemModel != null && itemModel.enabled) {
            val container = fragment.parentFragment as PlanContainerFragment
            val result = container.isSamePlanRunning(true)
            // When the check returns true, the handler does nothing further, and the menu is not
            // dismissed.
            if (!result) {
                powerMenu?.dismiss()

                when (itemModel.title) {
                    fragment.getString(R.string.make_current) -> {
                        // Make this workout the current target
                        fragment.lifecycleScope.launch(block = MakeCurrentContinuation(fragment, workout))
                    }
                    // runBlocking holds the calling thread until the duplicate block finishes.
                    fragment.getString(R.string.duplicate) -> {
                        // Duplicate the workout
                        runBlocking(block = DuplicateWorkoutCoroutine(workout, fragment))
                    }
                    fragment.getString(R.string.delete) -> {
                        // Delete the workout with confirmation
                        runBlocking {
                            val viewModel = fragment.viewModel
                            val plan = viewModel.plan
                            val plan_id = plan?.categoryId
                            // The !! throws if the plan or its categoryId is null. The category's
                            // defineType selects the ItemType passed to the pay engine.
                            val msgStr = plan_id!!.toLong()
                            val category = viewModel.getPlanCategory(msgStr)
                            val package_enc = category.defineType
                            var item_type = ItemType.find(package_enc)

                            // runAction gets two callbacks, one that opens the pay screen and one
                            // that shows the delete confirmation; payEngine decides which of them
                            // runs.
                            fragment.payEngine.runAction(
                                2,
                                2,
                                ActType.find(fragment.viewModel.plan?.actType),
                                item_type,
                                { fragment.openPayScreen() },
                                {
                                    DialogFactory.createConfirmDialog(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.delete),
                                        null,
                                        fragment.getString(R.string.delete_instruction_msg),
                                        null,
                                        fragment.getString(R.string.delete),
                                        fragment.getString(R.string.cancel),
                                        null,
                                        { confirmDialog ->
                                            confirmDialog.dismiss()
                                            // Everything after the dismiss runs only on confirm;
                                            // the cancel callback just closes the dialog.
                                            val workout_id = workout.id

                                            val viewModel1 = fragment.viewModel
                                            fun deleteFromDatabase(viewModel: PlaneContainerViewModel, workoutId: String) {
                                                viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteWorkoutCoroutine(viewModel, workoutId, null))
                                            }

                                            // The database delete is launched on the IO dispatcher
                                            // and not awaited, so the list changes below happen
                                            // right away.
                                            deleteFromDatabase(viewModel1, workout_id)

                                            // If only one workout remains, clear target
                                            if (viewModel.planItemList.size == 2) {
                                                // With exactly two entries, the list is emptied, the
                                                // target id is blanked both in memory and through
                                                // RemoveTargetWorkoutIdCoroutine, and the
                                                // empty-state text is shown. The later remove call
                                                // then finds nothing to remove.
                                                val plan = viewModel.plan
                                                if (plan != null) {
                                                    plan.targetWorkoutId = ""
                                                }
                                                viewModel.viewModelScope.launch(block = RemoveTargetWorkoutIdCoroutine(viewModel, null))
                                                viewModel.planItemList.clear()
                                                val txtDescAdd = fragment.binding.txtDescAdd
                                                txtDescAdd.visibility = android.view.View.VISIBLE
                                            } else {
                                                // If this was the target workout, move to next
                                                if (viewModel.plan?.targetWorkoutId == workout.id) {
                                                    // The next target is the entry after this workout,
                                                    // unless its index is not below size - 2, in which
                                                    // case it wraps to 0. With five entries, index 1
                                                    // gives 2 and index 3 gives 0.
                                                    val moveToNextWorkout = if (viewModel.planItemList.size - 2 > viewModel.planItemList.indexOf(workout)) {
                                                        viewModel.planItemList.indexOf(workout) + 1
                                                    } else {
                                                        0
                                                    }
                                                    val nextWorkout = fragment.viewModel.planItemList[moveToNextWorkout]
                                                    fragment.lifecycleScope.launch(block = MakeCurrentContinuation(fragment, nextWorkout))
                                                }
                                            }

                                            // The workout is removed only after the next target
                                            // has been chosen, so indexOf above still finds it.
                                            fragment.viewModel.planItemList.remove(workout)
                                            fragment.refreshItems()
                                        },
                                        { dismissDialog -> dismissDialog.dismiss() },
                                        null,
                                        fragment.lifecycle
                                    ).show()
                                }
                            )
                        }
                    }
                    // Reorder mode starts through ReorderContinuation inside runBlocking. A title
                    // that matches no branch only leaves the menu dismissed.
                    fragment.getString(R.string.reorder) -> {
                        // Start reorder mode
                        runBlocking(block = ReorderContinuation(fragment, null))
                    }
                }
            }
        }
    }
}
