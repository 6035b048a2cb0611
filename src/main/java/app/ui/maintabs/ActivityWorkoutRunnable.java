package app.ui.maintabs;

import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.activity.MainActivity;

import results.ResultHandler;
import results.ResultValue;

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
                ((MainActivity) mainTabsFragment.Z()).openWorkoutById(workout.getId());
                return;
            case 1:
                ResultHandler resultHandler = (ResultHandler) this.target;
                ResultValue resultValue = (ResultValue) this.argument;
                resultHandler.handle(resultValue);
                return;
            default:
                io.sentry.cache.g_2 optionsCache = (io.sentry.cache.g_2) this.target;
                String str = (String) this.argument;
                // A null string and a non-null one take different calls, both naming the same
                // file.
                if (str == null) {
                    optionsCache.g("proguard-uuid.json");
                    return;
                } else {
                    optionsCache.j(str, "proguard-uuid.json");
                    return;
                }
        }
    }
}
