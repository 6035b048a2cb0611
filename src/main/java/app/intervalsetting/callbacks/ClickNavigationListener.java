package app.intervalsetting.callbacks;

import android.net.Uri;
import android.view.View;

import app.databinding.IntervalSettingBinding;

import app.plan.FabStartClickedCoroutine;

import app.ui.ViewUtils;
import app.ui.core.CoreFragment;

import app.util.AppUtils;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

/**
 * Type 0 picks the mid alert tone, type 1 starts a plan, and any other type toggles a workout. The
 * fragment must match its type or the cast fails.
 */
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
        Uri uri = null;
        switch (action) {
            case 0:
                IntervalSettingFragment intervalFragment = (IntervalSettingFragment) fragment;
                int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
                r4.h_2.h(intervalFragment, "this$0");
                // Same flow as the reps alert picker: the label's tag must be non-null, and no
                // stored sound means a null uri.
                intervalFragment.selectedTone = ((IntervalSettingBinding) intervalFragment.getBinding()).txtMidAlert.getTag().toString();
                if (intervalFragment.getArgs().interval.getMidAlertSoundUri() != null) {
                    uri = Uri.parse(intervalFragment.getArgs().interval.getMidAlertSoundUri());
                }
                intervalFragment.pickRingtone(uri);
                break;
            case 1:
                PlanContainerFragment containerFragment = (PlanContainerFragment) fragment;
                int initialIndex = PlanContainerFragment.INITIAL_INDEX;
                r4.h_2.h(containerFragment, "this$0");
                AppUtils.runBlocking(new FabStartClickedCoroutine(containerFragment, null));
                break;
            default:
                WorkoutFragment workoutFragment = (WorkoutFragment) fragment;
                int zeroIndex = WorkoutFragment.ZERO_INDEX;
                r4.h_2.h(workoutFragment, "this$0");
                // A started workout stops only once time has elapsed or it has finished. At zero
                // elapsed time and unfinished, the click just shows a message.
                if (!workoutFragment.getViewModel().started) {
                    workoutFragment.startWorkout();
                } else if (workoutFragment.getViewModel().elapsedTime != 0 || workoutFragment.getWorkoutState().finished) {
                    workoutFragment.stopWorkout();
                } else {
                    ViewUtils.showFragmentToast(workoutFragment, workoutFragment.v(2131951945));
                }
        }
    }
}
