package app.ui.maintabs

import app.databinding.ImageRecyclerBinding
import app.adapter.BindingViewHolder
import app.ui.main.ShowWorkoutAction
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType

internal suspend fun workoutStartCoroutine(
    fragment: MainTabsFragment,
    workout: Workout,
    bindingProvider: BindingViewHolder<Workout, androidx.databinding.ViewDataBinding>,
    holder: ImageRecyclerBinding,
    workouts: CategoryWithWorkouts
) {
    // Throws if the workout has no categoryId.
    val category = fragment.mainViewModel.getWorkoutCategory(workout.categoryId!!)
    fragment.payEngine.start(2, 1,
        ActType.find(workout.actType),
        ItemType.find(category.defineType), {
            fragment.openPayScreen()
        },
        {
            // Saves the row and tab so the list can be re-scrolled. The tab index is -1 if the
            // category is missing.
            fragment.tabViewModel.selectedPosition = bindingProvider.adapterPosition
            fragment.tabViewModel.selectedTabIndex =
                fragment.mainViewModel.pendingWorkouts.indexOfFirst { it.category.id == workouts.category.id }
            // Restores scroll from the message queue with offset 0.
            holder.recyclerView.post(ScrollOffsetRunnable(fragment, holder, 0))
            //show the workout
            eventBus(fragment).post(ShowWorkoutAction(false, workout, false, null, workout.categoryId?.toInt() ?: -1, null, null, false, false))
        })
}
