/*
 * One switch listener reused by three screens, choosing its behaviour through kind. Kind 0 sets
 * the plan's finish alert and shows or hides its sound icon and the name text together. Kind 1
 * sets the reminder's Tuesday flag. Any other kind is passed to
 * WorkoutSettingsFragment.onSwitchChanged. The fragment is cast according to kind, so a mismatch
 * throws a ClassCastException.
 */
package app.ui.base;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import app.databinding.SettingsBinding;
import app.ui.core.CoreFragment;

public final class SettingsSwitchListener implements
        CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is plan settings, 1 is the reminder, and every other value is workout settings.
     */
    public final int kind;

    public final CoreFragment fragment;

    public SettingsSwitchListener(CoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean booleans) {
        switch (this.kind) {
            default:
                WorkoutSettingsFragment
                        .onSwitchChanged((WorkoutSettingsFragment) fragment, booleans);
                break;
            case 0:
                PlanSettingFragment planSettingFragment = (PlanSettingFragment) fragment;
                planSettingFragment.getViewModel().plan.setFinishAlert(booleans);
                ImageView view = ((SettingsBinding) planSettingFragment.getBinding()).ivFinishAlertSound;
                // The icon is visible only while the alert is on, using 0 for View.VISIBLE and 8
                // for View.GONE.
                view.setVisibility(booleans ? 0 : 8);
                if (booleans) {
                    // The image is set only when the icon becomes visible; switching off just
                    // hides the icon and leaves its image as it was.
                    view.setImageResource(2131165472);
                }
                View view1 = ((SettingsBinding) planSettingFragment.getBinding()).nameText;
                // Same condition as for the icon, written inverted, so the name text and the icon
                // always share one visibility.
                view1.setVisibility(!booleans ? 8 : 0);
                break;
            case 1:
                ReminderFragment reminderFragment = (ReminderFragment) fragment;
                reminderFragment.getArgs().reminder.setTuesday(booleans);
        }
    }
}
