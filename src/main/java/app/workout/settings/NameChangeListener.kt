/*
 * Applies a new workout name by writing it into textView4 on the settings screen and onto the
 * workout object held in the fragment's navigation args.
 */
package app.workout.settings

import app.databinding.SettingsScreenBinding3 as WorkoutSettingsBinding
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment

internal class NameChangeListener(private val fragment: WorkoutSettingsFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        val sb = fragment.binding as WorkoutSettingsBinding
        val edtName = sb.textView4
        edtName.setText(name)
        fragment.args.workoutArg.name = name
    }
}
