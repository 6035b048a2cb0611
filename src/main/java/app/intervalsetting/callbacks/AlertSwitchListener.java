/*
 * Reacts to a switch toggle on one of two screens, picked by the type given at construction. With
 * type 0 it records the reps-alert flag on the interval being edited, turns the periodic-alert
 * switch off when the reps alert goes on, and shows or hides the reps sound icon and label. Any
 * other type hands the new state to the plan settings fragment's do-not-disturb handler. The
 * fragment must be of the class the type implies, or the cast fails on the first toggle.
 */
package app.intervalsetting.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import app.databinding.IntervalSettingBinding;

import app.ui.core.CoreFragment;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

public final class AlertSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means the interval settings screen; every other value is treated as the plan settings
     * screen.
     */
    public final int type;
    public final CoreFragment fragment;

    public AlertSwitchListener(CoreFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (type) {
            case 0:
                IntervalSettingFragment intervalFragment = (IntervalSettingFragment) fragment;
                int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
                intervalFragment.getArgs().interval.setRepsAlert(isChecked);
                // the reps alert and the periodic alert exclude each other
                if (isChecked) {
                    ((IntervalSettingBinding) intervalFragment.getBinding()).swPeriodicAlert.setChecked(false);
                }
                ImageView ivRepsAlertSound = ((IntervalSettingBinding) intervalFragment.getBinding()).ivRepsAlertSound;
                Intrinsics.checkNotNullExpressionValue(ivRepsAlertSound, "binding.ivRepsAlertSound");
                intervalFragment.setIconVisible(ivRepsAlertSound, isChecked);
                View textView = ((IntervalSettingBinding) intervalFragment.getBinding()).txtRepsAlert;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.txtRepsAlert");
                // 0 is View.VISIBLE and 8 is View.GONE, so a switch that is off removes the label
                // from the layout instead of leaving a blank gap.
                textView.setVisibility(isChecked ? 0 : 8);
                break;
            default:
                PlanSettingFragment.handleDoNotDisturbToggle((PlanSettingFragment) fragment, isChecked);
                break;
        }
    }
}
