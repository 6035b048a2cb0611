/*
 * When run, opens the workout screen for an existing workout through the main activity's nav host.
 * The bundle carries the workout, whether it belongs to a plan, its category and whether to show
 * the empty-entity dialog. It throws if the workout or the activity is null, or if navHostFragment
 * has not been assigned.
 */
package app.callback;

import android.os.Bundle;

import co.garnobex.aion.R;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class OpenWorkoutRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean showEmptyDialog;
    public final Workout workout;

    @Override // java.lang.Runnable
    public final void run() {
        Workout workout = this.workout;
        boolean showEmptyDialog = this.showEmptyDialog;
        MainActivity mainActivity = this.activity;
        int defaultCode = MainActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(workout, "$workout");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Bundle bundle = new Bundle();
        // Stays false unless the workout has a planeId of non-zero length.
        boolean containedInPlan = false;
        bundle.putBoolean("newWorkout", false);
        bundle.putParcelable("containedWorkout", workout);
        String planeId = workout.getPlaneId();
        // Example: a null or zero-length planeId gives false; any longer string gives true.
        if (!(planeId == null || planeId.length() == 0)) {
            containedInPlan = true;
        }
        bundle.putBoolean("containedInPlan", containedInPlan);
        // planKeyword is sent as null on every call, so the key is present but empty.
        bundle.putString("planKeyword", null);
        Long categoryId = workout.getCategoryId();
        // The Long id is narrowed to int, keeping only its low 32 bits, so 4294967297 becomes 1. A
        // missing id sends -1.
        bundle.putInt("category", categoryId != null ? (int) categoryId.longValue() : -1);
        bundle.putBoolean("showEmptyEntityDialog", showEmptyDialog);
        NavHostFragment navHost = mainActivity.navHostFragment;
        if (navHost != null) {
            navHost.getNavController().navigate(R.id.showWorkoutFragment, bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
            throw null;
        }
    }

    public OpenWorkoutRunnable(Workout workout, boolean showEmptyDialog, MainActivity mainActivity) {
        this.workout = workout;
        this.showEmptyDialog = showEmptyDialog;
        this.activity = mainActivity;
    }
}
