/*
 * Click handler that closes a dialog and then refreshes the reminder screen's summary line with
 * the reminder's days text, read back from the fragment's arguments.
 */
package app.reminder;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.databinding.SettingsScreenBaseBinding;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DaysSummaryClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ReminderFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog this_outer = this.dialog;
        ReminderFragment this$0 = this.fragment;
        int i5 = ReminderFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this_outer, "$this_outer");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismissal comes first, and the summary is then read fresh from the reminder held in the
        // arguments rather than from any value cached in this listener.
        this_outer.dismiss();
        TextView textView = ((SettingsScreenBaseBinding) this$0.getBinding()).summaryText;
        String daysString = this$0.getArgs().reminder.getDaysString();
        // An empty days string is replaced by the prompt text, so the summary line is never left
        // blank.
        if (daysString.length() == 0) {
            daysString = "Tap to select";
        }
        textView.setText(daysString);
    }

    public DaysSummaryClickListener(Dialog dialog, ReminderFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
