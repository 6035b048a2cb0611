/*
 * Stores the vibration switch's checked state in the view model's workout settings on every
 * toggle.
 */
package app.workout.settings;

import android.widget.CompoundButton;

import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

public final class VibrationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutSettingsFragment fragment;

    public VibrationCheckedListener(WorkoutSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.fragment.getViewModel().workoutSettings.setVibration(z);
    }
}
