/*
 * Routes a switch's checked state to one boolean on a fragment's argument object, with kind
 * choosing the target. Kind 0 sets the meditation's ignore-last flag on an
 * IntervalSettingFragment, and 1 sets the plan's mute flag on a PlanSettingFragment. Any other
 * value sets the reminder's Monday flag on a ReminderFragment. Each handler casts the stored
 * fragment, so it must be the type that kind expects or a ClassCastException is thrown.
 */
package app.intervalsetting.callbacks;

import android.widget.CompoundButton;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import app.ui.core.CoreFragment;

public final class FragmentToggleListener  implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final CoreFragment fragment;

    public FragmentToggleListener(CoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        switch (kind) {

            case 0:
                onIgnoreLastCycle(selected);
                break;

            case 1:
                onMuteToggleChanged(selected);
                break;

            default:
                onMondayChanged(selected);
        }
    }

    public void onIgnoreLastCycle(boolean selected) {
        final IntervalSettingFragment fragment = (IntervalSettingFragment) this.fragment;
        fragment.getArgs().meditation.setIgnoreLast(selected);
    }

    public void onMuteToggleChanged(boolean selected) {
        final PlanSettingFragment fragment = (PlanSettingFragment) this.fragment;
        fragment.getArgs().plan.setMute(selected);
    }

    public void onMondayChanged(boolean selected) {
        final ReminderFragment fragment = (ReminderFragment) this.fragment;
        fragment.getArgs().reminder.setMonday(selected);
    }
}
