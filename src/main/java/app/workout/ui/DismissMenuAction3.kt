package app.workout.ui

import com.skydoves.powermenu.PowerMenu

/**
 * Action to invoke to dismiss an [PowerMenu].
 * @param menu menu to dismiss
 */
class DismissMenuAction3(private val menu: PowerMenu) : () -> Unit {

    /**
     * Lets a PowerMenu be closed wherever a no-argument callback is expected.
     */
    override fun invoke() {
        menu.dismiss()
    }
}
