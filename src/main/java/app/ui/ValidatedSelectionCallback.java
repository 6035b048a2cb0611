/*
 * Toggles a number-picker dialog's positive button on each scroll state change. The button is
 * disabled while the picker shows the value given at construction and enabled otherwise, through
 * the dialog factory helpers.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import app.databinding.PickerPanelBinding;

import app.dialog.DialogFactory;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatedSelectionCallback implements NumberPicker.OnScrollListener {
    public final PickerPanelBinding holder;
    /**
     * The picker value that counts as unchanged. It is compared directly with the picker's current
     * value.
     */
    public final int index;
    public final Context context;

    @Override
    public final void onScrollStateChange(NumberPicker view, int scrollState) {
        PickerPanelBinding holder = this.holder;
        int i = this.index;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        // The positive button stays disabled while the initial value is selected
        if (holder.numberPicker.getValue() == i) {
            TextView txtPositive = holder.txtPositive;
            Intrinsics.checkNotNullExpressionValue(txtPositive, "txtPositive");
            DialogFactory.disableButton(context, txtPositive);
        } else {
            TextView txtPositive = holder.txtPositive;
            Intrinsics.checkNotNullExpressionValue(txtPositive, "txtPositive");
            DialogFactory.enableButton(context, txtPositive);
        }
    }

    public ValidatedSelectionCallback(PickerPanelBinding holder, int index, Context context) {
        this.holder = holder;
        this.index = index;
        this.context = context;
    }
}
