/*
 * When run, navigates from the main activity to the timer screen in preview mode for one workout
 * id. It throws if the activity or the id is null, or if navHostFragment has not been assigned.
 */
package app.callback;

import android.os.Bundle;

import co.garnobex.aion.R;
import co.garnobex.aion.model.enums.TimerFragmentMode;
import co.garnobex.aion.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

public final class OpenPreviewWorkoutRunnable implements Runnable {
    public final MainActivity activity;
    public final String workoutId;

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        String workoutId = this.workoutId;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(workoutId, "$workoutId");
        NavHostFragment navHost = mainActivity.navHostFragment;
        if (navHost != null) {
            NavController eventBus = navHost.getNavController();
            // The preview code from TimerFragmentMode is sent as the mode argument.
            int mode = TimerFragmentMode.MODE_PREVIEW.getMode();
            Bundle bundle = new Bundle();
            // The bundle carries every key, even where the value is fixed: startSpecialWorkout
            // true, category -1 and parentPlanId null.
            bundle.putBoolean("startSpecialWorkout", true);
            bundle.putString("workoutId", workoutId);
            bundle.putInt("category", -1);
            bundle.putInt("mode", mode);
            bundle.putString("parentPlanId", null);
            eventBus.navigate(R.id.global_to_timer_fragment, bundle);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
        throw null;
    }

    public OpenPreviewWorkoutRunnable(MainActivity mainActivity, String workoutId) {
        this.activity = mainActivity;
        this.workoutId = workoutId;
    }
}
