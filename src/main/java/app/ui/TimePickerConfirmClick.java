/*
 * Passes the dialog and the three picker values to a four-argument callback when confirm is
 * clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.databinding.PickerTripleBinding;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerConfirmClick implements View.OnClickListener {
    public final Function4 listener;
    public final Dialog dialog;
    public final PickerTripleBinding timePicker;

    /**
     * The argument order is fixed as pickerOne, pickerTwo, pickerThree. The ints are boxed and
     * read at click time, so reordering them here changes what the callback receives.
     */
    @Override
    public final void onClick(View view) {
        Function4 listener = this.listener;
        Dialog dialog = this.dialog;
        PickerTripleBinding timePicker = this.timePicker;
        Intrinsics.checkNotNullParameter(listener, "$positiveButtonClicked");
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        listener.invoke(dialog, timePicker.pickerOne.getValue(), timePicker.pickerTwo.getValue(), timePicker.pickerThree.getValue());
    }

    public TimePickerConfirmClick(Function4 listener, Dialog dialog, PickerTripleBinding timePicker) {
        this.listener = listener;
        this.dialog = dialog;
        this.timePicker = timePicker;
    }
}
