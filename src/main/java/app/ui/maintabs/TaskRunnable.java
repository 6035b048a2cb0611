package app.ui.maintabs;

import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.ui.activity.MainActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import execution.LockHolder;
import tasks.ResultSource;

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
                MainActivity mainActivity = (MainActivity) mainTabsFragment.Z();
                String targetWorkoutId = plan.getTargetWorkoutId();
                if (targetWorkoutId == null) {
                    // A plan with no target workout passes "" rather than null.
                    targetWorkoutId = "";
                }
                mainActivity.openWorkoutById(targetWorkoutId);
                return;
            case 1:
                LockHolder lockHolder = (LockHolder) this.target;
                Runnable runnable = (Runnable) this.argument;
                runnable.run();
                // The lock is released only after the runnable returns normally.
                lockHolder.lock.release();
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                ResultSource resultSource = (ResultSource) this.argument;
                try {
                    // Any exception goes to the ResultSource instead of propagating to the thread
                    // running this.
                    resultSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    resultSource.setException(e);
                    return;
                }
        }
    }
}
