/*
 * Copies a checkbox's checked state straight into the Friday flag of the reminder held in a
 * ReminderFragment's arguments; nothing is saved or redrawn here, and only the in-memory reminder
 * changes.
 */
package app.reminder;

import android.widget.CompoundButton;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FridayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        ReminderFragment this$0 = this.fragment;
        int i5 = ReminderFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // getArgs() is read on each event, so the write always lands on the reminder the fragment
        // holds at that moment.
        this$0.getArgs().reminder.setFriday(z10);
    }

    public FridayCheckListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }
}
