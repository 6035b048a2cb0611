/*
 * Tracks the checked choice of a radio dialog and toggles its positive button. Each change stores
 * the checked button's label in a shared reference, then enables the button only when that label
 * differs from the entry at the default index. The button's look is set by the dialog factory's
 * enable and disable helpers.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.databinding.RadioDialogBinding;

import app.dialog.DialogFactory;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class RadioSelectionChanged implements RadioGroup.OnCheckedChangeListener {
    /**
     * Written on every change, so anyone holding the same reference sees the most recent label.
     */
    public final Ref.ObjectRef selectedItem;
    public final String[] itemList;
    public final int defaultIndex;
    public final Context context;
    public final RadioDialogBinding holder;

    /**
     * The id is resolved inside the group that raised the event.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        Ref.ObjectRef selectedItem = this.selectedItem;
        String[] itemList = this.itemList;
        int defaultIndex = this.defaultIndex;
        Context context = this.context;
        RadioDialogBinding holder = this.holder;
        Intrinsics.checkNotNullParameter(selectedItem, "$selectedItem");
        Intrinsics.checkNotNullParameter(itemList, "$itemList");
        Intrinsics.checkNotNullParameter(context, "$context");
        View checkedView = group.findViewById(i);
        RadioButton radioButton = checkedView instanceof RadioButton ? (RadioButton) checkedView : null;
        // If the id does not resolve to a RadioButton, String.valueOf yields the text "null"
        // rather than a null reference.
        String selected = String.valueOf(radioButton != null ? radioButton.getText() : null);
        selectedItem.element = selected;
        // The positive button stays disabled while the initial choice is selected
        if (ArraysKt.indexOf(itemList, selected) == defaultIndex) {
            // Example: items {"Low","Mid","High"} with defaultIndex 1. Checking Mid gives index 1
            // and disables the button, and checking High gives 2 and takes the else branch.
            TextView txtPositive = holder.txtPositive;
            Intrinsics.checkNotNullExpressionValue(txtPositive, "txtPositive");
            DialogFactory.disableButton(context, txtPositive);
        } else {
            TextView txtPositive = holder.txtPositive;
            Intrinsics.checkNotNullExpressionValue(txtPositive, "txtPositive");
            DialogFactory.enableButton(context, txtPositive);
        }
    }

    public RadioSelectionChanged(Ref.ObjectRef selectedItem, String[] itemList, int defaultIndex, Context context, RadioDialogBinding holder) {
        this.selectedItem = selectedItem;
        this.itemList = itemList;
        this.defaultIndex = defaultIndex;
        this.context = context;
        this.holder = holder;
    }
}
