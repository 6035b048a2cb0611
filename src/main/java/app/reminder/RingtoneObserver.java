package app.reminder;

import androidx.lifecycle.u_2;
import androidx.lifecycle.y_2;

import app.databinding.SettingsScreenBaseBinding;

import co.garnobex.aion.model.Ringtone;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import r4.h_2;

/**
 * Applies a delivered ringtone to the reminder arguments and the value text, then passes the
 * result key to the handle's c.
 */
public final class RingtoneObserver implements u_2 {
    public final ReminderFragment fragment;
    public final y_2 handle;

    @Override // androidx.lifecycle.u_2
    public final void a(Object obj) {
        ReminderFragment this$0 = this.fragment;
        y_2 this_apply = this.handle;
        Ringtone it = (Ringtone) obj;
        int i5 = ReminderFragment.INITIAL_VALUE;
        h_2.h(this$0, "this$0");
        h_2.h(this_apply, "$this_apply");
        this$0.getArgs().reminder.setRingtoneName(it.getName());
        // String.valueOf stores the text "null" for a missing uri instead of throwing.
        this$0.getArgs().reminder.setRingtoneUri(String.valueOf(it.getUri()));
        ((SettingsScreenBaseBinding) this$0.getBinding()).valueText.setText(it.getName());
        this_apply.c("KEY._SELECTED_RINGTONE");
    }

    public RingtoneObserver(ReminderFragment fragment, y_2 y_2Var) {
        this.fragment = fragment;
        this.handle = y_2Var;
    }
}
