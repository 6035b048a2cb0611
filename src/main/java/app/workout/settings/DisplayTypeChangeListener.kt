/*
 * Applies a chosen display type name: shows the text in textView1 and stores the matching numeric
 * type on the workout from the fragment args.
 */
package app.workout.settings

import app.databinding.SettingsScreenBinding3 as WorkoutSettingsBinding
import co.garnobex.aion.model.enums.DisplayType
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment

internal class DisplayTypeChangeListener(private val fragment: WorkoutSettingsFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        val binding = fragment.binding as WorkoutSettingsBinding
        binding.textView1.setText(value)
        val workout = fragment.args.workoutArg
        val displayType = DisplayType.getDisplayByName(value)
        // When getDisplayByName returns null the workout gets 0, replacing whatever type it held
        // before.
        workout.displayType = displayType?.typeNumber ?: 0
    }
}
