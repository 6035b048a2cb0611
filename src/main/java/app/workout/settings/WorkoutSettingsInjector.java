/*
 * Component contract that Hilt calls to inject the workout settings fragment.
 */
package app.workout.settings;

import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

public interface WorkoutSettingsInjector {
    void inject(WorkoutSettingsFragment workoutSettingsFragment);
}
