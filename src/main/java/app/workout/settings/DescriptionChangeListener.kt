/*
 * Copies a new description into textView8 on the settings screen and into the workout held in the
 * fragment's navigation args, so the display and the model match.
 */
package app.workout.settings

import app.databinding.SettingsScreenBinding3 as WorkoutSettingsBinding
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment

internal class DescriptionChangeListener(private val fragment: WorkoutSettingsFragment) : (String) -> Unit {
    override fun invoke(description: String) {
        val edtDescription = (fragment.binding as WorkoutSettingsBinding).textView8
        edtDescription.setText(description)
        fragment.args.workoutArg.shortDescription = description
    }
}
