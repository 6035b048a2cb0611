/*
 * Handles clicks for three screens through its type. Type 0 is the mid-alert version of the
 * reps-alert click: it stores the mid-alert label's tag as selectedTone and calls pickRingtone
 * with the interval's mid-alert sound URI, or null. Type 1 runs the plan container's start-button
 * coroutine. Any other type chooses the workout screen's action from its edit mode and total
 * duration. Both coroutine calls are wrapped by AppUtils.runBlocking, which receives a lambda
 * taking a scope and a continuation.
 */
package app.intervalsetting.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.view.View;

import app.databinding.IntervalSettingBinding;

import app.plan.FabStartClickedCoroutineKt;
import app.workout.ui.AddExerciseDialogCoroutineKt;

import app.ui.ViewUtils;
import app.ui.core.CoreFragment;

import app.util.AppUtils;

import kotlin.coroutines.Continuation;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

public final class ClickNavigationListener implements View.OnClickListener {
    public final int type;
    public final CoreFragment fragment;

    public ClickNavigationListener(CoreFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = type;
        // Stays null for type 0 when no mid-alert sound is stored; the other branches never read
        // it.
        Uri uri = null;
        switch (action) {
            case 0:
                IntervalSettingFragment intervalFragment = (IntervalSettingFragment) fragment;
                int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
                intervalFragment.selectedTone = ((IntervalSettingBinding) intervalFragment.getBinding()).txtMidAlert.getTag().toString();
                if (intervalFragment.getArgs().interval.getMidAlertSoundUri() != null) {
                    uri = Uri.parse(intervalFragment.getArgs().interval.getMidAlertSoundUri());
                }
                intervalFragment.pickRingtone(uri);
                break;
            case 1:
                PlanContainerFragment containerFragment = (PlanContainerFragment) fragment;
                int initialIndex = PlanContainerFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(containerFragment, "this$0");
                AppUtils.runBlocking((scope, cont) -> FabStartClickedCoroutineKt.fabStartClicked(containerFragment, (Continuation) cont));
                break;
            default:
                WorkoutFragment workoutFragment = (WorkoutFragment) fragment;
                int zeroIndex = WorkoutFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                // In edit mode this switches to the start mode with its preview. In start mode it
                // starts the workout as the start button does; at zero total time the click just
                // shows a message.
                if (!workoutFragment.getViewModel().isEditing()) {
                    // Runs when isEditing returns false.
                    workoutFragment.showStartWorkoutMode();
                } else if (workoutFragment.getViewModel().totalDuration != 0) {
                    // While editing with a nonzero totalDuration, this runs the add-exercise
                    // dialog coroutine; when totalDuration is 0, the click only shows a message
                    // from string resources.
                    AppUtils.runBlocking((scope, cont) -> AddExerciseDialogCoroutineKt.openAddExerciseDialog(workoutFragment, (Continuation) cont));
                } else {
                    ViewUtils.showFragmentToast(workoutFragment, workoutFragment.getString(2131951945));
                }
        }
    }
}
