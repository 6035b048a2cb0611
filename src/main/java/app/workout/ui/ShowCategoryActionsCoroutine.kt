/*
 * Suspending extension that resolves the current workout's category to an item type and has
 * payEngine show its category menu. The insert callback opens the pay screen; the change callback
 * opens a power menu near the given view, or returns early when a timer is running for the
 * workout.
 */
package app.workout.ui

import android.graphics.Point
import android.view.View
import app.ui.PopupConstants
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

suspend fun WorkoutFragment.showCategoryActions(
    view: View,
    locationPoint: Point
    ) {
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
    // The power menu's anchor shifts right by half the view's width and up by a third of its
    // height: for a point (400, 800) and a 200×90 view, x = 500 − X_OFFSET and y = 770.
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
                return@showCategoryMenu
            }
            showPowerMenu(
                view = view,
                items = viewModel.buildFullMenuItems(),
                point = Point(
                    locationPoint.x - PopupConstants.X_OFFSET + (
                            (view.width)/2
                            ),
                    locationPoint.y - ((view.height)/3)
                    )
                )
            }
        )
}
