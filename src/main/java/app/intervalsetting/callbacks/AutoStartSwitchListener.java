/*
 * Copies a switch's checked state into one boolean on the fragment's arguments: type 0 sets auto
 * start on the interval being edited, and any other type sets vibration on the reminder. No view
 * is changed here.
 */
package app.intervalsetting.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import app.ui.core.CoreFragment;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

public final class AutoStartSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 picks the interval settings screen; every other value casts the fragment to the
     * reminder screen, so a mismatched pair throws ClassCastException on the first toggle.
     */
    public final int type;
    public final CoreFragment fragment;

    public AutoStartSwitchListener(CoreFragment fragment, int type) {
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
                intervalFragment.getArgs().interval.setAutoStart(isChecked);
                break;
            default:
                ReminderFragment reminderFragment = (ReminderFragment) fragment;
                int initialValue = ReminderFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
                reminderFragment.getArgs().reminder.setVibration(isChecked);
                break;
        }
    }
}
