package app.reminder;

import android.widget.CompoundButton;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import com.google.android.material.chip.Chip;

import q7.g_2;

import r4.h_2;

/**
 * One listener serves three targets chosen by mode; the target must match the mode's type or the
 * cast throws ClassCastException.
 */
public final class MultiCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public MultiCheckChangeListener(Object obj, int i5) {
        this.mode = i5;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        switch (this.mode) {
            case 0:
                ReminderFragment this$0 = (ReminderFragment) this.target;
                int i5 = ReminderFragment.INITIAL_VALUE;
                h_2.h(this$0, "this$0");
                this$0.getArgs().reminder.setSunday(z10);
                break;
            case 1:
                WorkoutSettingsFragment this$02 = (WorkoutSettingsFragment) this.target;
                int i10 = WorkoutSettingsFragment.INITIAL_VALUE;
                h_2.h(this$02, "this$0");
                this$02.getArgs().workout.setPreventScreenLock(z10);
                break;
            // Any mode other than 0 or 1 treats the target as a Chip: it calls u.a() first, then
            // forwards the event to t when one is set.
            default:
                Chip this$03 = (Chip) this.target;
                g_2<Chip> g_2Var = this$03.u;
                if (g_2Var != null) {
                    g_2Var.a();
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this$03.t;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z10);
                }
                break;
        }
    }
}
