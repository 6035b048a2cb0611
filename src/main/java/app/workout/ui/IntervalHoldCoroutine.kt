/*
 * Shows the item menu for a held interval. Its first callback opens the pay screen, and its second
 * navigates to the interval settings screen for that interval.
 */
package app.workout.ui

import androidx.navigation.fragment.findNavController
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

suspend fun intervalHoldCoroutine(fragment: WorkoutFragment, iv: Interval) {
    val vm = fragment.viewModel
    val workout = vm.workout
    // A workout without a categoryId throws here before any menu is shown.
    val categoryId = workout.categoryId!!
    val category = vm.getWorkoutCategory(categoryId)
    // When no stored category matches, the item type falls back to CUSTOM.
    val itemType = if (category != null) ItemType.find(category.defineType) else ItemType.CUSTOM
    val type = ActType.find(vm.workout.copy().actType)

    fragment.payEngine.showItemMenu(2, 1, type, itemType, {
        fragment.openPayScreen()
    }) {
        // Navigation is skipped while a timer is running for this workout.
        if (fragment.isTimerRunningForWorkout(true)) {
            return@showItemMenu
        }
        // The repeat argument is 0 when no interval has the parent's id, so a top-level interval
        // gets 0.
        fragment.findNavController().navigate(
            ShowIntervalSettingDirections(
                iv,
                vm.intervals.find { it.id == iv.parentId }?.repeat?:0,
                vm.countMaxExercises(iv.id),
                vm.getTotalReps(iv.id)
            )
        )
    }
}
