/*
 * Starts a workout from its category row. payEngine.runAction gets the workout's act type, its
 * category's defineType and two lambdas. One lambda opens the pay screen. The other records the
 * chosen row and tab, queues a scroll reset and navigates to the workout screen. WorkoutMenuBlock
 * wraps the same call so it can be passed as a suspend block taking a CoroutineScope.
 */
package app.ui.maintabs

import kotlinx.coroutines.CoroutineScope
import app.databinding.ImageRecyclerBinding
import app.adapter.BindingViewHolder
import androidx.navigation.fragment.findNavController
import app.nav.ShowWorkoutArgs as ShowWorkoutAction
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
    // workout.categoryId must be set, since a null throws before runAction is reached.
    val category = fragment.mainViewModel.getWorkoutCategory(workout.categoryId!!)
    fragment.payEngine.runAction(2, 1,
        ActType.find(workout.actType),
        ItemType.find(category.defineType), {
            fragment.openPayScreen()
        },
        {
            fragment.tabViewModel.selectedPosition = bindingProvider.adapterPosition
            fragment.tabViewModel.selectedTabIndex =
                fragment.mainViewModel.pendingWorkouts.indexOfFirst { it.category.id == workouts.category.id }
            // The scroll reset is posted to run later on the view's thread. The navigation below
            // narrows categoryId to an Int and passes -1 when it is null.
            holder.recyclerView.post(ScrollOffsetRunnable(fragment, holder, 0))
            //show the workout
            fragment.findNavController().navigate(ShowWorkoutAction(false, workout, false, null, workout.categoryId?.toInt() ?: -1, null, null, false, false))
        })
}

/**
 * A tap on a workout row: the check and the opening above, as a coroutine block.
 */
class WorkoutMenuBlock(
    private val fragment: MainTabsFragment,
    private val workout: Workout,
    private val bindingProvider: BindingViewHolder<Workout, androidx.databinding.ViewDataBinding>,
    private val holder: ImageRecyclerBinding,
    private val workouts: CategoryWithWorkouts
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = workoutStartCoroutine(fragment, workout, bindingProvider, holder, workouts)
}
