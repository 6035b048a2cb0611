/*
 * Keeps the periodic-alert switch, the interval model and the related views in step. Turning the
 * switch on records the flag, switches the reps alert off and, if no period is stored yet, opens
 * the interval dialog so one can be picked. Turning it off only records the flag. In both cases
 * the periodic sound icon and label follow the new state.
 */
package app.intervalsetting.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import app.databinding.IntervalSettingBinding;

import app.util.AppUtils;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

public final class PeriodicAlertListener implements CompoundButton.OnCheckedChangeListener {
    public final IntervalSettingFragment fragment;

    public PeriodicAlertListener(IntervalSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        IntervalSettingFragment intervalFragment = fragment;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
        intervalFragment.getArgs().interval.setPeriodicAlertEnabled(isChecked);
        if (isChecked) {
            ((IntervalSettingBinding) intervalFragment.getBinding()).swRepsAlert.setChecked(false);
            // no period chosen yet, ask for one
            if (intervalFragment.getArgs().interval.getPeriodicAlert() == 0) {
                // The dialog starts from the formatted stored period, which is 0 on this path;
                // PeriodicAlertSwitchUpdater and PeriodicAlertTimeUpdater are given the fragment
                // to apply the outcome.
                IntervalSettingFragment.showIntervalDialog(intervalFragment,
                        ((IntervalSettingBinding) intervalFragment.getBinding()).txtPeriodicAlertTitle.getText().toString(),
                        AppUtils.formatDuration(intervalFragment.getArgs().interval.getPeriodicAlert(), null),
                        false, new PeriodicAlertSwitchUpdater(intervalFragment), new PeriodicAlertTimeUpdater(intervalFragment), 4);
            }
        }
        // Runs for both states, so switching off hides the periodic sound icon and label again.
        ImageView ivPeriodicAlertSound = ((IntervalSettingBinding) intervalFragment.getBinding()).ivPeriodicAlertSound;
        Intrinsics.checkNotNullExpressionValue(ivPeriodicAlertSound, "binding.ivPeriodicAlertSound");
        intervalFragment.setIconVisible(ivPeriodicAlertSound, isChecked);
        View textView = ((IntervalSettingBinding) intervalFragment.getBinding()).txtPeriodicAlert;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtPeriodicAlertInterval");
        // 0 shows the label and 8 (View.GONE) removes it from the layout.
        textView.setVisibility(isChecked ? 0 : 8);
    }
}
