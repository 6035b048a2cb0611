/*
 * Applies a new volume: stores it in the fragment's sliderValue and on the workout from the args,
 * then shows it in textView9 as a percentage.
 */
package app.workout.settings

import app.databinding.SettingsScreenBinding3 as WorkoutSettingsBinding
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment

internal class VolumeChangeListener(private val fragment: WorkoutSettingsFragment) : (Int) -> Unit {
    override fun invoke(volume: Int) {
        val sb = fragment
        sb.sliderValue = volume
        fragment.args.workoutArg.volume = volume
        val binding = fragment.binding as WorkoutSettingsBinding
        val textView = binding.textView9
        // For example, volume 75 is shown as "75%"; the value is used as given, with no clamping.
        val sb2 = StringBuilder()
        sb2.append(volume)
        sb2.append('%')
        textView.text = sb2.toString()
    }
}
