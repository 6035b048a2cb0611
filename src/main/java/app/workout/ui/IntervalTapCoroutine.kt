/*
 * Shows the item menu for a tapped interval. This matches the hold variant step for step: the
 * first callback opens the pay screen, and the second opens the interval settings screen.
 */
package app.workout.ui

import androidx.navigation.fragment.findNavController
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

suspend fun intervalTapCoroutine(fragment: WorkoutFragment, iv: Interval) {
    val vm = fragment.viewModel
    val workout = vm.workout
    // A null categoryId throws a NullPointerException here.
    val categoryId = workout.categoryId!!
    val category = vm.getWorkoutCategory(categoryId)
    // When the category lookup returns null, the item type is CUSTOM.
    val itemType = if (category != null) ItemType.find(category.defineType) else ItemType.CUSTOM
    val type = ActType.find(vm.workout.copy().actType)

    fragment.payEngine.showItemMenu(2, 1, type, itemType, {
        fragment.openPayScreen()
    }) {
        // Returns without navigating while a timer runs for this workout.
        if (fragment.isTimerRunningForWorkout(true)) {
            return@showItemMenu
        }
        // The parent's repeat falls back to 0 when no interval has the parent id.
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
