/*
 * Opens the options menu for a workout row. It stores the row binding on the fragment and finds
 * the workout's category in the pending list. It then shows the workout menu at the touch point
 * with the row's adapter position.
 */
package app.ui.maintabs

import android.graphics.Point
import android.view.View
import app.databinding.ImageRecyclerBinding
import app.ui.PopupConstants
import app.adapter.BindingViewHolder
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Workout

internal class WorkoutOptionsPopupAction(
    private val fragment: MainTabsFragment,
    private val holder: ImageRecyclerBinding,
    private val workout: Workout,
    private val category: CategoryWithWorkouts,
    private val bindingProvider: BindingViewHolder<Workout, androidx.databinding.ViewDataBinding>
) : (View, Point) -> Unit {

    override fun invoke(view: View, point: Point) {
        fragment.itemBinding = holder
        val pendingCategory = fragment.mainViewModel.pendingWorkouts.find {
            it.category.id == workout.categoryId
        }
        val position = if(pendingCategory!=null) fragment.mainViewModel.pendingWorkouts.indexOf(pendingCategory) else -1
        fragment.showWorkoutMenu(
            view,
            fragment.mainViewModel.planMenuItems,
            workout, null, null, category,
            bindingProvider.adapterPosition,
            if (point.x > fragment.resources.displayMetrics.widthPixels / 2) Point(
                point.x - PopupConstants.OFFSET, point.y
            ) else point,
            position >= fragment.mainViewModel.pendingWorkouts.size-2
        )
    }
}
