/*
 * Shows the context menu for one interval at a tapped point. It returns early when
 * isTimerRunningForWorkout(true) is true. Otherwise it builds two menu items, where the first is
 * enabled only when the interval's type matches neither the cool-down nor the warm-up name. It
 * then looks up the interval's parent and opens a PowerMenu whose clicks go to
 * IntervalMenuClickHandler with both intervals. The menu is kept in the fragment's powerMenu
 * field, where the tutorial listeners read its list view.
 */
package app.workout.ui

import android.graphics.Point
import android.view.View
import app.ui.menu.MenuItemModel
import app.util.BitmapUtils
import app.util.BitmapUtils as MenuUtils
import co.garnobex.aion.R
import co.garnobex.aion.model.PowerMenuModel
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class ShowIntervalMenuAction(
    private val workoutFragment: WorkoutFragment,
    private val interval: Interval,
) : (View, Point) -> Unit {
    override fun invoke(anchor: View, location: Point) {
        if (workoutFragment.isTimerRunningForWorkout(true)) {
            return
        }
        val viewModel = workoutFragment.viewModel
        // A null type becomes an empty string so the comparisons below can run without null
        // checks.
        val type = interval.type ?: ""
        val menuItems = ArrayList<MenuItemModel>()
        val isNotWarmupOrCoolDown =
            type != IntervalEnum.COOL_DOWN.intervalName && type != IntervalEnum.WARMUP.intervalName
        menuItems.add(
            MenuItemModel(viewModel.dataRepository.context.getString(2131951729), 2131165441, isNotWarmupOrCoolDown)
        )
        menuItems.add(MenuItemModel(viewModel.dataRepository.context.getString(2131951709), 2131165438, true))
        val parentId = interval.parentId
        // Stays null for an interval without parentId, and also when no loaded interval has that
        // id.
        val parentInterval = if (parentId != null) workoutFragment.viewModel.intervals.find {
            it.id == parentId
        } else null
        var menuPosition = location
        // Shift the menu to the left when it is opened on the right half of the screen
        if (menuPosition.x > workoutFragment.resources.displayMetrics.widthPixels.div(2))
            menuPosition = Point(menuPosition.x - BitmapUtils.OFFSET, menuPosition.y)
        workoutFragment.powerMenu = MenuUtils.showMenu(
            workoutFragment.requireActivity(),
            0.25f,
            PowerMenuModel(
                menuItems,
                20f,
                workoutFragment.resources.getColor(R.color.whiteRevamp),
                2f,
                workoutFragment.resources.getColor(R.color.colorPrimaryDarkRevamp),
                24,
                anchor,
                menuPosition,
                workoutFragment.viewLifecycleOwner,
            ),
            IntervalMenuClickHandler(workoutFragment, interval, parentInterval)
        )
    }

}
