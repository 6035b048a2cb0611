/*
 * On confirm, passes the dialog and the number picker's current value to a two-argument callback.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.databinding.PickerPanelBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class NumberPickerConfirmClick implements View.OnClickListener {
    public final Function2 listener;
    public final Dialog dialog;
    public final PickerPanelBinding picker;

    /**
     * The value is read at click time and boxed to an Integer for the callback, so it reflects the
     * picker's final position.
     */
    @Override
    public final void onClick(View view) {
        Function2 listener = this.listener;
        Dialog dialog = this.dialog;
        PickerPanelBinding picker = this.picker;
        Intrinsics.checkNotNullParameter(listener, "$positiveButtonClicked");
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        listener.invoke(dialog, picker.numberPicker.getValue());
    }

    public NumberPickerConfirmClick(Function2 listener, Dialog dialog, PickerPanelBinding picker) {
        this.listener = listener;
        this.dialog = dialog;
        this.picker = picker;
    }
}
