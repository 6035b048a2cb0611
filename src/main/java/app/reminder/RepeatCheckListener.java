package app.reminder;

import android.widget.CompoundButton;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import r4.h_2;

/**
 * Writes the checked state straight into the repeat flag of the reminder argument; nothing is
 * persisted by this listener.
 */
public final class RepeatCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        ReminderFragment this$0 = this.fragment;
        int i5 = ReminderFragment.INITIAL_VALUE;
        h_2.h(this$0, "this$0");
        this$0.getArgs().reminder.setRepeatEnabled(z10);
    }

    public RepeatCheckListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }
}
