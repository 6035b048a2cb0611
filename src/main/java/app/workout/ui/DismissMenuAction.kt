/*
 * Callback that dismisses the fragment's powerMenu when one is set and does nothing when it is
 * null.
 */
package app.workout.ui

import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class DismissMenuAction(private val fragment: WorkoutFragment) : Function0<Unit> {
    override fun invoke() {
        val menu = fragment.powerMenu
        if (menu != null) {
            menu.dismiss()
        }
    }
}
