package app.intervalsetting.callbacks;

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
        r4.h_2.h(intervalFragment, "this$0");
        intervalFragment.getArgs().interval.setStartAlert(isChecked);
        ImageView toneSoundIcon = ((IntervalSettingBinding) intervalFragment.getBinding()).ivStartAlertSound;
        r4.h_2.g(toneSoundIcon, "binding.ivStartAlertSound");
        // The icon needs both the switch on and a non-zero start alert type. The label follows the
        // switch alone.
        intervalFragment.setIconVisible(toneSoundIcon,
                isChecked && intervalFragment.getArgs().interval.getStartAlertType() != 0);
        View textView = ((IntervalSettingBinding) intervalFragment.getBinding()).txtStartAlert;
        r4.h_2.g(textView, "binding.txtStartAlert");
        textView.setVisibility(isChecked ? 0 : 8);
    }
}
