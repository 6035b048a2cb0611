/*
 * Decides, through the pay engine, whether to open the workout settings screen from a workout
 * fragment. The workout's category kind is resolved first and passed as openFor together with its
 * act type. The navigation itself sits inside the showDummyScreen callback, so whether it happens
 * is left to checkAccess.
 */
package app.workout.ui

import androidx.navigation.fragment.findNavController
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

suspend fun WorkoutFragment.showCategoryType() {
    // The !! throws if the workout has no categoryId, while a missing category record falls back
    // to CUSTOM.
    val workoutCategory =
        viewModel.getWorkoutCategory(viewModel.workout.categoryId!!)
    val workoutCategoryType = if (workoutCategory != null) {
        ItemType.find(workoutCategory.defineType)
    } else {
        ItemType.CUSTOM
    }
    payEngine.checkAccess(
        featureIndex = 2,
        featureLimitValue = 1,
        actType = ActType.find(viewModel.workout.copy().actType),
        openFor = workoutCategoryType,
        showPayScreen = {
            openPayScreen()
        },
        showDummyScreen = {
            // open the workout settings unless a timer is running
            val isTimerRunning = isTimerRunningForWorkout(true)

            if (!isTimerRunning) {
                findNavController().navigate(
                    ShowWorkoutSettingDirections(
                        workoutArg = viewModel.workout.copy(),
                        planKeyword = navArgs.planKeyword,
                        containedInPlan = navArgs.containedInPlan,
                        reminderArg = viewModel.reminder.copy()
                    )
                )
            }
        }
    )
}
