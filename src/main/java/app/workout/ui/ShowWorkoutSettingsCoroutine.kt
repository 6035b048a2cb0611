/*
 * Suspending extension that follows the same category lookup and payEngine menu flow as
 * showCategoryActions, but on a change it navigates to the workout-settings screen instead of
 * opening a popup. The insert callback opens the pay screen, and a running timer for the workout
 * stops the navigation.
 */
package app.workout.ui

import androidx.navigation.fragment.findNavController
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

suspend fun WorkoutFragment.showWorkoutSettings() {
    // Look up the workout's category to find its item type
    val workoutCategory = viewModel.getWorkoutCategory(
        viewModel.workout.categoryId!!
    )
    val categoryType = if (workoutCategory != null) {
        ItemType.find(workoutCategory.defineType)
    }else{
        // No category found: fall back to the custom type
        ItemType.CUSTOM
    }
    payEngine.showCategoryMenu(
        2,
        1,
        actType = ActType.find(viewModel.workout.copy().actType),
        itemType = categoryType,
        notifyDataInserted = {
            openPayScreen()
        },
        notifyDataChanged = {
            if (isTimerRunningForWorkout(showToast = true)) {
                // Returning from the callback here leaves the user on the current screen;
                // isTimerRunningForWorkout is asked to show a toast itself.
                return@showCategoryMenu
            }
            findNavController().navigate(
                ShowWorkoutSettingDirections(
                    workoutArg = viewModel.workout.copy(),
                    reminderArg = viewModel.reminder.copy(),
                    planKeyword = navArgs.planKeyword,
                    containedInPlan = navArgs.containedInPlan
                )
            )
        }
    )
}
