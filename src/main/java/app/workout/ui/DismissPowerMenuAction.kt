/*
 * Builds a no-argument lambda that dismisses the given power menu each time it is invoked.
 */
package app.workout.ui

import com.skydoves.powermenu.PowerMenu

fun dismissPowerMenuAction(
    powerMenu: PowerMenu,
) = {
    powerMenu.dismiss()
}
