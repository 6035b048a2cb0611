/*
 * Dismisses the workout fragment's power menu when invoked, and does nothing if no menu is set.
 */
package app.workout.ui

import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class CloseMenuAction(private val fragment: WorkoutFragment) : () -> Unit {
    override fun invoke() {
        fragment.powerMenu?.dismiss()
    }
}
