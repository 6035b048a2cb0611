/*
 * Observer for a ringtone handed back through a SavedStateHandle, keeping the reminder arguments
 * and the shown value text in step with it.
 */
package app.reminder;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import app.databinding.SettingsScreenBaseBinding;

import co.garnobex.aion.model.Ringtone;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a delivered ringtone to the reminder arguments and the value text, then passes the
 * result key to the handle's remove.
 */
public final class RingtoneObserver implements Observer {
    public final ReminderFragment fragment;
    public final SavedStateHandle handle;

    @Override // androidx.lifecycle.u_2
    public final void onChanged(Object obj) {
        ReminderFragment this$0 = this.fragment;
        SavedStateHandle this_apply = this.handle;
        // The cast expects every delivered value to be a Ringtone; a null value fails at the first
        // getName call.
        Ringtone it = (Ringtone) obj;
        int i5 = ReminderFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        this$0.getArgs().reminder.setRingtoneName(it.getName());
        // String.valueOf stores a null URI as the text "null" rather than as null.
        this$0.getArgs().reminder.setRingtoneUri(String.valueOf(it.getUri()));
        ((SettingsScreenBaseBinding) this$0.getBinding()).valueText.setText(it.getName());
        // The key is cleared only after the name, URI and text are all updated, so the handle no
        // longer holds this selection afterwards.
        this_apply.remove("KEY._SELECTED_RINGTONE");
    }

    public RingtoneObserver(ReminderFragment fragment, SavedStateHandle y_2Var) {
        this.fragment = fragment;
        this.handle = y_2Var;
    }
}
