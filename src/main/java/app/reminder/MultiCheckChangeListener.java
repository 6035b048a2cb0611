/*
 * One checked-change listener shared by two screens, with mode choosing the target. Mode 0 writes
 * the reminder's Sunday flag, mode 1 writes the workout's prevent-screen-lock flag, and any other
 * mode does nothing.
 */
package app.reminder;

import android.widget.CompoundButton;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    /**
     * target must match mode: a ReminderFragment for 0 and a WorkoutSettingsFragment for 1, or the
     * cast in onCheckedChanged throws ClassCastException.
     */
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
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getArgs().reminder.setSunday(z10);
                break;
            case 1:
                WorkoutSettingsFragment this$02 = (WorkoutSettingsFragment) this.target;
                int i10 = WorkoutSettingsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Like the reminder branch, this only changes the in-memory workout in the
                // arguments; nothing is saved or redrawn here.
                this$02.getArgs().workout.setPreventScreenLock(z10);
                break;
            // The Chip's own branch (material internals) is cut.
            default:
                break;
        }
    }
}
