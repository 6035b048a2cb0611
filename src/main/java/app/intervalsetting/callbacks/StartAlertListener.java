/*
 * Keeps the start-alert switch in step with the interval model and its views. It stores the flag,
 * then shows the sound icon only when the switch is on and the start alert type is not 0, and
 * shows the label whenever the switch is on.
 */
package app.intervalsetting.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import app.databinding.IntervalSettingBinding;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

public final class StartAlertListener implements CompoundButton.OnCheckedChangeListener {
    public final IntervalSettingFragment fragment;

    public StartAlertListener(IntervalSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        IntervalSettingFragment intervalFragment = fragment;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
        intervalFragment.getArgs().interval.setStartAlert(isChecked);
        ImageView toneSoundIcon = ((IntervalSettingBinding) intervalFragment.getBinding()).ivStartAlertSound;
        Intrinsics.checkNotNullExpressionValue(toneSoundIcon, "binding.ivStartAlertSound");
        // For example, checked with start alert type 0 hides the icon while the label still
        // appears; unchecked hides both, whatever the type.
        intervalFragment.setIconVisible(toneSoundIcon,
                isChecked && intervalFragment.getArgs().interval.getStartAlertType() != 0);
        View textView = ((IntervalSettingBinding) intervalFragment.getBinding()).txtStartAlert;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtStartAlert");
        textView.setVisibility(isChecked ? 0 : 8);
    }
}
