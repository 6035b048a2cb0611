/*
 * Contract through which the generated component injects a WorkoutFragment's dependencies.
 */
package app.workout.ui;

import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

public interface WorkoutFragmentInjector {
    void inject(WorkoutFragment fragment);
}
