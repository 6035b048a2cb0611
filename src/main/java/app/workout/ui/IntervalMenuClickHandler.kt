/*
 * Handles a choice in an interval's power menu. Nothing happens while
 * isTimerRunningForWorkout(true) is true or when the item is null or disabled. Otherwise it
 * refreshes the has-intervals state, closes the menu, and dispatches by comparing the item title
 * with string resources: copy, delete after confirmation, or a third title that returns at once.
 */
package app.workout.ui

import app.dialog.DialogFactory
import app.ui.menu.MenuItemModel
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import com.skydoves.powermenu.PowerMenu

internal class IntervalMenuClickHandler(
    private val fragment: WorkoutFragment,
    private val interval: Interval,
    private val otherInterval: Interval?
) : Function3<Int, MenuItemModel?, PowerMenu?, Unit> {
    override fun invoke(position: Int, menuItem: MenuItemModel?, powerMenu: PowerMenu?) {
        if (!fragment.isTimerRunningForWorkout(true)) {
            if (menuItem != null && menuItem.enabled) {
                // Runs for every enabled item before dispatch, including titles that match no
                // branch.
                fragment.updateHasIntervals()
                if (powerMenu != null) {
                    powerMenu.dismiss()
                }
                // Matching is by displayed title, so item titles must equal these resource strings
                // exactly; an unmatched title only dismisses the menu.
                if (menuItem.title == fragment.getString(2131951729)) {
                    // Copies with otherInterval (which may be null) and -1 as the third argument.
                    fragment.copyInterval(interval, otherInterval, -1)
                } else if (menuItem.title == fragment.getString(2131951709)) {
                    // Deletion runs only when the user confirms, through DeleteIntervalAction;
                    // cancel goes to DialogDismissNoOp, and the dialog is tied to the fragment's
                    // lifecycle.
                    DialogFactory.createConfirmDialog(
                        fragment.requireContext(),
                        fragment.getString(2131951709),
                        message = fragment.getString(2131951711),
                        positiveText = fragment.getString(2131951709),
                        negativeText = fragment.getString(2131951670),
                        positiveCallback = DeleteIntervalAction(fragment, interval),
                        negativeCallback = DialogDismissNoOp,
                        lifecycle = fragment.lifecycle
                    ).show()
                } else if (menuItem.title == fragment.getString(2131951961)) {
                    return
                }
            }
        }
    }
}
