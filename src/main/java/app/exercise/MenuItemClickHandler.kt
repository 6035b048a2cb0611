/*
 * Handles a pick from the exercise row popup by matching the picked title against the add, delete
 * and reorder strings, then changing the view model's exercise list and the adapter. It closes the
 * menu first and ignores null or disabled items. Every branch uses the position captured when the
 * menu opened, so the list must not have shifted since then.
 */
package app.exercise

import android.view.View
import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment
import com.skydoves.powermenu.PowerMenu
import app.ui.menu.MenuItemModel
import java.util.UUID
import kotlinx.coroutines.launch

class MenuItemClickHandler(
        private val fragment: ExerciseFragment,
        private val position: Int,
        private val exercise: Exercise) : Function3<Int, MenuItemModel?, PowerMenu?, Unit> {
    override fun invoke(index: Int, item: MenuItemModel?, menu: PowerMenu?) {
        menu?.dismiss()
        if (item?.enabled != true) {
            return
        }
        val itemClicked = item.title
        when {
            itemClicked == fragment.getString(
                    R.string.exercise_menu_add
            ) -> {
                // Add is checked again here: with parentLoopRepeat 3 and two counted rows a copy
                // is added, and with three the confirm dialog opens instead.
                if (fragment.exerciseViewModel.exercises.filter { it.itemViewType != 1 }.size <
                        fragment.args.exerciseArg.parentLoopRepeat!!) {
                    val sharedImage =
                            fragment.exerciseViewModel.exercises[position]
                    // The copy gets a fresh random UUID as its id so it is distinct from its
                    // source, and it lands right below the source.
                    val target = sharedImage.copy()
                    target.apply {
                        id = UUID.randomUUID().toString()
                    }
                    fragment.exerciseViewModel.exercises.add(position + 1, target)
                    fragment.exerciseAdapter?.notifyItemInserted(position + 1)
                    fragment.updateHeaderCounter()
                } else {
                    fragment.showConfirmDialog()
                }
            }
            itemClicked == fragment.getString(
                    R.string.exercise_menu_delete
            ) -> {
                // The row leaves the list and the adapter at once, while the database delete runs
                // asynchronously in the view model's scope.
                fragment.exerciseViewModel.exercises.removeAt(position)
                fragment.exerciseViewModel.viewModelScope.launch {
                    fragment.exerciseViewModel.dataRepository.databaseManager.exerciseDao()
                            .delete(exercise)
                }
                fragment.exerciseAdapter?.notifyItemRemoved(position)
                // Only the header is left
                if (fragment.exerciseViewModel.exercises.size == 1) {
                    // Clearing removes the lone header at index 0, and titleText is shown in its
                    // place.
                    fragment.exerciseViewModel.exercises.clear()
                    fragment.exerciseAdapter?.notifyItemRemoved(0)
                    fragment.requireBinding().titleText.visibility = View.VISIBLE
                }
            }
            itemClicked == fragment.getString(
                    R.string.exercise_menu_reorder
            ) -> {
                // Setting isReordering before notifyDataSetChanged makes ExerciseBinder rebind
                // every row with drag buttons shown and right icons hidden, while the attached
                // ItemTouchHelper enables dragging.
                fragment.isReordering = true
                fragment.itemTouchHelper.attachToRecyclerView(fragment.requireBinding().rvExercises)
                fragment.exerciseAdapter?.notifyDataSetChanged()
                fragment.requireBinding().txtExitReorder.visibility = View.VISIBLE
            }
        }
    }
}
