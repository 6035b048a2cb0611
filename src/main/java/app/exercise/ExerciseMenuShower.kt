/*
 * Long-touch handler that builds and shows the add, delete and reorder popup for one exercise row,
 * and stores the popup in fragment.powerMenu. It does nothing while the list is being reordered.
 * The row's adapter position is read when the menu opens and handed to MenuItemClickHandler, which
 * acts on the list at that index once an item is picked. The fragment's exerciseArg must carry a
 * non-null parentLoopRepeat, or the !! throws.
 */
package app.exercise

import android.graphics.Point
import android.view.View
import androidx.databinding.ViewDataBinding
import app.util.BitmapUtils
import app.ui.PopupConstants
import co.garnobex.aion.R
import co.garnobex.aion.model.PowerMenuModel
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment
import app.ui.menu.MenuItemModel
import app.adapter.BindingViewHolder

class ExerciseMenuShower(
    private val fragment: ExerciseFragment,
    private val holder: BindingViewHolder<Exercise, ViewDataBinding>,
    private val exercise: Exercise
) : Function2<View, Point, Unit> {
    override fun invoke(view: View, point: Point) {
        if (fragment.isReordering) {
            return
        }
        val viewModel = fragment.exerciseViewModel
        val loopRepeat = fragment.args.exerciseArg.parentLoopRepeat!!
        val menuItems = ArrayList<MenuItemModel>()
        // "Add" is enabled only while the exercise count differs from the loop repeat count
        menuItems.add(
            MenuItemModel(
                viewModel.dataRepository.context.getString(
                    R.string.exercise_menu_add
                ), R.drawable.ic_add_black_24dp, loopRepeat != ArrayList(viewModel.exercises.filter {
                    // Rows with itemViewType 1 are left out of the count. For example, with
                    // parentLoopRepeat 3 and two counted exercise rows Add is enabled, and with
                    // three it is disabled.
                    it.itemViewType != 1
                }).size
            )
        )
        // Delete and Reorder are always listed; Delete passes enabled true explicitly, while
        // Reorder relies on MenuItemModel's defaults.
        menuItems.add(
            MenuItemModel(
                viewModel.dataRepository.context.getString(
                    R.string.exercise_menu_delete
                ), R.drawable.ic_delete_black_24dp, true, true
            )
        )
        menuItems.add(
            MenuItemModel(
                viewModel.dataRepository.context.getString(
                    R.string.exercise_menu_reorder
                ), R.drawable.ic_reorder_black_24dp
            )
        )
        var touchPoint = point
        // Captured now, so the click handler acts on the index the row had when the menu opened,
        // not when an item is picked.
        val bindingAdapterPosition = holder.bindingAdapterPosition

        // Shift the menu to the left when touched on the right half of the screen
        if (touchPoint.x > fragment.resources.displayMetrics.widthPixels / 2) {
            // For example, on a 1080-pixel-wide screen a touch at x 700 is past 540, so the popup
            // is anchored PopupConstants.OFFSET pixels further left.
            touchPoint =
                Point(touchPoint.x - PopupConstants.OFFSET, touchPoint.y)
        }

        // Keeps the popup on the fragment; the fragment's view lifecycle owner is passed in with
        // the menu model.
        fragment.powerMenu = bindingAdapterPosition.let {
            BitmapUtils.showPowerMenu(
                fragment.requireActivity(),
                0.25f,
                PowerMenuModel(
                    menuItems,
                    20.0f,
                    fragment.resources.getColor(R.color.primary_text),
                    2.0f,
                    fragment.resources.getColor(R.color.accent),
                    24,
                    view = view,
                    touchCoordinate = touchPoint,
                    lifecycleOwner = fragment.viewLifecycleOwner
                ),
                onMenuItemClickListener = MenuItemClickHandler(fragment, it, exercise)
            )
        }
        return
    }
}
