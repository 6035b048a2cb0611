/*
 * Invoking this dismisses the fragment's current power menu, if one is set.
 */
package app.workout.ui

import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

class DismissMenuAction4 (private val fragment: WorkoutFragment) : () -> Unit {
    override fun invoke() {
        fragment.powerMenu?.dismiss()
    }
}
