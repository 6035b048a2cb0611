/*
 * Handles a tap on an interval row in the workout screen by asking the fragment's pay engine to
 * show its menu, passing the workout's act type and its category's item type. Dismissing that menu
 * opens the pay screen. Accepting it does nothing while a timer runs for the workout. Otherwise,
 * round intervals open the interval power menu near the touch point, and every other interval
 * navigates to the exercise screen with its exercises and parent data.
 */
package app.workout.ui

import android.graphics.Point
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.PopupConstants
import app.util.AppUtils
import co.garnobex.aion.model.args.ExerciseFragmentArg
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import kotlinx.coroutines.runBlocking

/**
 * Click handler for an interval view, called with the view and the touch point.
 * @param interval interval for the clicked on view
 * @param isChild if the interval is a sub interval
 * @param position position passed on to the exercise screen
 */
class IntervalViewClickListener(
    private val fragment: WorkoutFragment,
    private val interval: Interval,
    private val isChild: Boolean,
    private val position: Int
) : Function2<View, Point, Unit> {

    override fun invoke(view: View, point: Point) {
        // invoke is not a suspend function, so runBlocking holds the calling thread until the
        // whole block, including showMenu, returns.
        runBlocking {
            // categoryId!! throws when the workout has no category id, and a category that is not
            // found maps to ItemType.CUSTOM.
            fragment.payEngine.showMenu(
                2,
                1,
                showTime = ActType.find(fragment.viewModel.workout.actType),
                type = fragment.viewModel.getWorkoutCategory(fragment.viewModel.workout.categoryId!!)
                    .let { category -> if (category != null) ItemType.find(category.defineType) else ItemType.CUSTOM },
                dismissAction = { fragment.openPayScreen() },
                purchaseAction = {
                    if (!fragment.isTimerRunningForWorkout(true)) {
                        if (interval.type == IntervalEnum.ROUND.intervalName) {
                            val subIntervalId = if (isChild) interval.id else null
                            val intervalId = if (isChild) interval.parentId else interval.id
                            if (!fragment.isTimerRunningForWorkout(true)) {
                                // The popup moves left by the shared horizontal offset, then right
                                // by half the view width, and up by a third of the view height; a
                                // tap at (300, 500) on a 200×90 view with offset 40 gives (360,
                                // 470).
                                fragment.showPowerMenu(
                                    view,
                                    fragment.viewModel.buildMenuItems(isChild),
                                    true,
                                    interval,
                                    Point(point.x - PopupConstants.horizontalOffset + (view.width / 2), point.y - (view.height / 3))
                                )
                            }
                        } else {
                            // A null interval name is sent as an empty string, and position is
                            // passed through unchanged as adapterPosition.
                            fragment.findNavController()
                                .navigate(
                                    ShowExerciseDirections(
                                        ExerciseFragmentArg(
                                            exerciseList = ArrayList<Exercise>().apply {
                                                // Only exercises whose intervalId equals this
                                                // interval's id are copied into a new list, and
                                                // parentLoopRepeat falls back to 1 when no loaded
                                                // interval has the parent's id.
                                                addAll(fragment.viewModel.exercises.filter { exercise -> exercise.intervalId == interval.id })
                                            },
                                            parentLoopRepeat = fragment.viewModel.intervals.firstOrNull { compareInterval -> compareInterval.id == interval.parentId }
                                                .let { parentInterval -> if (parentInterval != null) parentInterval.repeat else 1 },
                                            intervalName = interval.name ?: "",
                                            intervalId = interval.id,
                                            workoutId = fragment.viewModel.workout.id,
                                            parentIntervalId = interval.parentId,
                                            // the top-level interval whose sub intervals contain the parent of this one
                                            grandParentIntervalId = if (isChild) {
                                                // For a child with a parentId, the value is the id
                                                // of the loaded interval matching grandParentId, so
                                                // it is null when that interval is not in the list;
                                                // top-level intervals pass null.
                                                val childParentId = interval.parentId
                                                if (childParentId != null) {
                                                    fragment.viewModel.intervals.firstOrNull { candidate ->
                                                        candidate.id == interval.grandParentId
                                                    }?.id
                                                } else null
                                            } else null,
                                            adapterPosition = position
                                        )
                                    )
                                )
                        }
                    }
                }
            )
        }
    }
}
