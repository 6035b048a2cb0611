/*
 * One check-change listener reused by two screens, choosing its behaviour through kind. Kind 0
 * toggles auto-numbering on the plan settings screen and shows or hides the title text. Any other
 * kind writes the Wednesday flag of the reminder. The fragment is cast according to kind, so the
 * two must match or a ClassCastException follows.
 */
package app.ui.base;

import android.view.View;
import android.widget.CompoundButton;

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import app.databinding.SettingsBinding;
import app.ui.core.CoreFragment;

public final class SettingsCheckedListener implements
        CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects plan settings; every other value is handled as the reminder case.
     */
    public final int kind;

    public final CoreFragment fragment;

    public SettingsCheckedListener(CoreFragment fragment, int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checkedId) {
        switch (this.kind) {
            default:
                ReminderFragment reminderFragment = (ReminderFragment) fragment;
                // Writes into the reminder object carried by the fragment's arguments.
                reminderFragment.getArgs().reminder.setWednesday(checkedId);
                break;
            case 0:
                PlanSettingFragment planSettingFragment = (PlanSettingFragment) fragment;
                planSettingFragment.getViewModel().plan.setAutoNumbering(checkedId);
                View view = ((SettingsBinding) planSettingFragment.getBinding()).titleText;
                // 0 is View.VISIBLE and 8 is View.GONE, so the title text is shown only while
                // auto-numbering is on.
                view.setVisibility(checkedId ? 0 : 8);
        }
    }
}
