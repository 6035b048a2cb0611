/*
 * Formats the hour, minute and period pickers into a display string and passes it, with the
 * dialog, to a two-argument callback on confirm.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.databinding.PickerBaseBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class TimeFormatConfirmClick implements View.OnClickListener {
    public final PickerBaseBinding holder;
    /**
     * Labels indexed by the period picker's value, so that picker's range must stay within this
     * array or the lookup throws.
     */
    public final String[] timeFormat;
    public final Function2 listener;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        PickerBaseBinding holder = this.holder;
        String[] timeFormat = this.timeFormat;
        Function2 listener = this.listener;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(timeFormat, "$timeFormat");
        Intrinsics.checkNotNullParameter(listener, "$positiveButtonClicked");
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        // Builds "hh:mm <format>", padding single-digit values with a leading zero
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // Example: hour 7, minute 30 and period 1 give "07:30 " followed by timeFormat[1]. A value
        // of 12 already has two digits and is not padded.
        sb.append((String.valueOf(holder.npHour.getValue()).length() == 1 ? "0" : "") + holder.npHour.getValue() + ':');
        sb.append((String.valueOf(holder.npMinutes.getValue()).length() == 1 ? "0" : "") + holder.npMinutes.getValue() + ' ');
        sb.append(timeFormat[holder.pickerPeriod.getValue()]);
        listener.invoke(dialog, sb.toString());
    }

    public TimeFormatConfirmClick(PickerBaseBinding holder, String[] timeFormat, Function2 listener, Dialog dialog) {
        this.holder = holder;
        this.timeFormat = timeFormat;
        this.listener = listener;
        this.dialog = dialog;
    }
}
