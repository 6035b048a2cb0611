package app.workout.ui

import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

/**
 * Callback that dismisses the fragment's powerMenu when one is set; ImageActionCallback schedules
 * it through runShowcase with 900.
 */
internal class DismissMenuAction2(private val fragment: WorkoutFragment) : Function0<Unit> {
    override fun invoke() {
        val menu = fragment.powerMenu
        if (menu != null) {
            menu.dismiss()
        }
    }
}
