/*
 * Handles a switch toggle for two screens, chosen by type. Type 0 records the finishing-alert flag
 * on the interval being edited, and the finishing sound icon and label follow the new state. Any
 * other type records vibration on the plan being edited.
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

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the interval branch; all other values cast the fragment to PlanSettingFragment.
     */
    public final int type;
    public final CoreFragment fragment;

    public SettingSwitchListener(CoreFragment fragment, int type) {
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
                intervalFragment.getArgs().interval.setFinishingAlert(isChecked);
                ImageView imageView = ((IntervalSettingBinding) intervalFragment.getBinding()).ivFinishingAlertSound;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivFinishingAlertSound");
                // setIconVisible gets the raw checked state here, with no extra condition such as
                // the start alert's type check.
                intervalFragment.setIconVisible(imageView, isChecked);
                View textView = ((IntervalSettingBinding) intervalFragment.getBinding()).txtFinishingAlert;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.txtFinishingAlert");
                // Shown with 0 (View.VISIBLE) and removed with 8 (View.GONE).
                textView.setVisibility(isChecked ? 0 : 8);
                break;
            default:
                PlanSettingFragment planFragment = (PlanSettingFragment) fragment;
                int defaultCode = PlanSettingFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                // Only the model changes; no view on the plan screen is updated here.
                planFragment.getArgs().plan.setVibration(isChecked);
                break;
        }
    }
}
