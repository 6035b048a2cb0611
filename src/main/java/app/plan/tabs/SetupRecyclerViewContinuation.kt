/*
 * Handles a tap on a workout row behind the same runAction gate as reorder, with other leading
 * arguments. The success lambda opens the workout screen for the item unless reordering is on or
 * the container reports the same plan already running.
 */
package app.plan.tabs

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.nav.ShowWorkoutArgs as WorkoutEvent
import app.adapter.BindingViewHolder
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

suspend fun PlanTabFragment.setupRecyclerViewItem(holder: BindingViewHolder<Workout, ViewDataBinding>, item: Workout) {
    val category = viewModel.getPlanCategory(viewModel.plan?.categoryId!!)
    val itemType = ItemType.find(category.defineType)
    payEngine.runAction(1, 2, ActType.find(viewModel.plan?.actType), itemType, {
        openPayScreen()
    }, {
        if (!reordering) {
            // This return leaves only the lambda, so nothing is recorded or opened.
            if ((parentFragment as PlanContainerFragment).isSamePlanRunning(true)) return@runAction
            val pos = holder.adapterPosition
            // The tapped position is stored before navigating so the view model knows which row
            // was chosen.
            viewModel.selectedIndex = pos

            // The title joins the plan keyword with the 1-based position, so keyword "Day" at
            // position 2 gives "Day3"; autoNumbering falls back to false without a plan.
            findNavController().navigate(WorkoutEvent(false, item, true,
                "${viewModel.plan?.keyword}${pos + 1}",
                -1, null, null,
                viewModel.plan?.autoNumbering ?: false, false))
        }
    })
}
