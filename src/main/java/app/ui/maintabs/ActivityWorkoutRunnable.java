package app.ui.maintabs;

import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.activity.MainActivity;

/**
 * Type 0 opens a workout by id, type 1 passes a value to its handler, and any other value acts on
 * the cache.
 */
public final class ActivityWorkoutRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public ActivityWorkoutRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                Workout workout = (Workout) this.argument;
                ((MainActivity) mainTabsFragment.requireActivity()).openWorkoutById(workout.getId());
                return;
            default:
                // Type 1 (an activity-result handler) and the rest (Sentry's options cache) belonged
                // to libraries' own runnables; the app posts none of them.
                return;
        }
    }
}
