/*
 * Checked-change listener shared by two screens. Mode 0 writes the reminder's Saturday flag in a
 * ReminderFragment's arguments, and every other mode writes the workout's reminder flag in a
 * WorkoutSettingsFragment's arguments.
 */
package app.reminder;

import android.widget.CompoundButton;

import app.ui.core.CoreFragment;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WeekdayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final CoreFragment fragment;

    /**
     * The fragment must be a ReminderFragment when mode is 0 and a WorkoutSettingsFragment for any
     * other value. For example, mode 2 also takes the workout branch, and a mismatched fragment
     * makes the cast throw ClassCastException.
     */
    public WeekdayCheckListener(CoreFragment coreFragment, int i5) {
        this.mode = i5;
        this.fragment = coreFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        int i5 = this.mode;
        CoreFragment coreFragment = this.fragment;
        switch (i5) {
            case 0:
                ReminderFragment this$0 = (ReminderFragment) coreFragment;
                int i10 = ReminderFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getArgs().reminder.setSaturday(z10);
                return;
            default:
                WorkoutSettingsFragment this$02 = (WorkoutSettingsFragment) coreFragment;
                int i11 = WorkoutSettingsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Only the in-memory workout in the arguments changes; nothing is saved or redrawn
                // here.
                this$02.getArgs().workout.setReminder(z10);
                return;
        }
    }
}
