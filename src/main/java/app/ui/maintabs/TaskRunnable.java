package app.ui.maintabs;

import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.ui.activity.MainActivity;

/**
 * Type 0 opens a plan's target workout. Type 1 runs a task and then releases a lock. Any other
 * value completes a ResultSource.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                Plan plan = (Plan) this.argument;
                MainActivity mainActivity = (MainActivity) mainTabsFragment.requireActivity();
                String targetWorkoutId = plan.getTargetWorkoutId();
                if (targetWorkoutId == null) {
                    // A plan with no target workout passes "" rather than null.
                    targetWorkoutId = "";
                }
                mainActivity.openWorkoutById(targetWorkoutId);
                return;
            default:
                // Type 1 (a lock-releasing executor task) and the rest (FirebaseMessaging completing
                // a task source) belonged to libraries' own runnables; the app posts none of them.
                return;
        }
    }
}
