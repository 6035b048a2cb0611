/*
 * Handles choosing a workout from a category row. It records the chosen row and tab in the tab
 * view model, queues a scroll restore on the row's recycler, and navigates to the selection screen
 * with the workout.
 */
package app.ui.maintabs

import androidx.navigation.fragment.findNavController
import app.databinding.ImageRecyclerBinding
import app.adapter.BindingViewHolder
import app.ui.main.PlanSelectionEvent
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.Type

internal class SelectWorkoutAction(
    private val fragment: MainTabsFragment,
    private val bindingProvider: BindingViewHolder<Workout, androidx.databinding.ViewDataBinding>,
    private val holder: ImageRecyclerBinding,
    private val workout: Workout,
    private val category: CategoryWithWorkouts
) : () -> Unit {

    override fun invoke() {

        fragment.tabViewModel.selectedPosition = bindingProvider.adapterPosition
        // The tab index is the category's place in pendingWorkouts, matched by id, and is -1 when
        // no category matches.
        fragment.tabViewModel.selectedTabIndex =
            fragment.mainViewModel.pendingWorkouts.indexOfFirst { it.category.id == category.category.id }
        holder.recyclerView.post(ScrollRestoreTask(fragment, holder))
        //select the workout
        fragment.findNavController().navigate(PlanSelectionEvent(Type.TYPE_WORKOUT.type, null, workout))
    }
}
