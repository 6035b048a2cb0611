/*
 * Closes the fragment's power menu when invoked and does nothing while powerMenu is null.
 */
package app.workout.ui

import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

class DismissPowerMenuAction2(private val fragment: WorkoutFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.powerMenu?.dismiss()
    }
}
