/*
 * Dialog handler that closes the dialog and unchecks switch2 on the workout settings screen, so
 * the switch goes back to off when this path is taken.
 */
package app.workout.settings

import android.app.Dialog
import app.databinding.SettingsScreenBinding3 as WorkoutSettingsBinding
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment

internal class DisableSwitchOnDismissAction(private val fragment: WorkoutSettingsFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        (fragment.binding as WorkoutSettingsBinding).switch2.setChecked(false)
    }
}
