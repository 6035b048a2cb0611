/*
 * Binds one workout category row: it sets the title, gives the row a horizontal nested list backed
 * by a new CategoryAdapter with two item layouts, makes sure the list ends with an add entry, and
 * makes the icon open the category menu at the touch point. fragment.workoutListAdapter is
 * replaced on every bind, so it refers to the adapter of the row bound most recently.
 */
package app.ui.maintabs

import android.graphics.Point
import androidx.recyclerview.widget.LinearLayoutManager
import co.garnobex.aion.R
import app.databinding.ImageRecyclerBinding
import app.ui.PopupConstants
import app.ui.ViewUtils
import app.adapter.BindingViewHolder
import app.adapter.CategoryAdapter
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Workout

class CategoryViewBinder(
    private val fragment: CategoryFragment
) : (
    CategoryWithWorkouts,
    BindingViewHolder<CategoryWithWorkouts, ImageRecyclerBinding>
)  ->  Unit {
    override fun invoke(
        p1: CategoryWithWorkouts,
        p2: BindingViewHolder<CategoryWithWorkouts, ImageRecyclerBinding>
    ){
        val item = p1;
        val holder = p2;
        holder.binding.titleView.text = item.category.name
        val binding = holder.binding;
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            ViewUtils.disableChangeAnimations(this)
            // Clearing the animator after disabling change animations leaves the nested list with
            // no item animations at all.
            itemAnimator = null
            fragment.workoutListAdapter = CategoryAdapter(
                fragment.requireActivity(),
                item.workoutList,
                intArrayOf(R.layout.item_workout, R.layout.item_add_workout),
                WorkoutItemBinder(fragment, item, binding)
            )

            adapter = fragment.workoutListAdapter
        }
        // The list always ends with a single item of view type 1
        var workout = item.workoutList.firstOrNull { it.itemViewType == 1 }
        // The add entry is created only when none exists, so binding the same row again does not
        // append a second one.
        if (workout == null) {
            // The entry has an empty name and carries the category id so it belongs to this row.
            workout = Workout("", item.category.id)
            workout.itemViewType = 1
            item.workoutList.add(workout)
        }
        fragment.workoutListAdapter.notifyItemInserted(item.workoutList.size - 1)
        // Only the row at adapter position 0 gets these margins.
        if (holder.bindingAdapterPosition == 0) {
            ViewUtils.setMargins(
                holder.binding.root,
                ViewUtils.dpToPx(16),
                ViewUtils.dpToPx(16),
                ViewUtils.dpToPx(0),
                ViewUtils.dpToPx(10)
            )
        }
        ViewUtils.setOnTouchClickListener(holder.binding.imageView) { viewIcon, touchPoint ->
            val xOffset = touchPoint.x - PopupConstants.MENU_WIDTH + (viewIcon.width / 2)
            val yOffset = touchPoint.y  - (viewIcon.height/ 3)
            // The holder position is read when the icon is tapped, not when the row is bound;
            // plans is null because this row holds workouts.
            fragment.showPlanMenu(
                viewIcon,
                fragment.mainViewModel.menuItems(),
                null,
                item,
                holder.bindingAdapterPosition,
                Point(xOffset, yOffset),
                item.category.name
            )
        }
    }

}
