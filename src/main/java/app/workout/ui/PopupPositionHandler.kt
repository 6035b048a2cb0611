/*
 * Shows the workout's full menu as a popup near a touch point, after the same access check used
 * for the settings screen. The work runs in a coroutine on the fragment's lifecycleScope because
 * the category lookup suspends. The menu is built and shown only from the showDummyScreen
 * callback, and only while no timer is running for the workout.
 */
package app.workout.ui

import android.graphics.Point
import android.view.View
import app.ui.PopupConstants
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

// Shows the workout menu next to the touched view
class PopupPositionHandler(private val fragment: WorkoutFragment) :
    (View, Point) -> Unit {
    override fun invoke(v: View, point: Point) {
        fragment.lifecycleScope.launch {
            with(fragment) {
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
                        val isTimerRunning = isTimerRunningForWorkout(true)
                        if (!isTimerRunning) {
                            val items = viewModel.buildFullMenuItems()
                            // The popup is shifted from the touch point: x moves right by half the
                            // view width less PopupConstants.horizontalOffset, and y moves up by a
                            // third of the height. A 200 by 90 view touched at (100, 500) gives
                            // (200 - horizontalOffset, 470).
                            showPowerMenu(
                                view = v,
                                items = items,
                                point = Point(
                                    point.x - PopupConstants.horizontalOffset + v.width / 2,
                                    point.y - v.height / 3
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}
