package app.ui;

import android.app.Dialog;
import android.view.View;

import r4.h_2;

public final class RequiredDialogCancelListener implements View.OnClickListener {
    public final uc.l_2 $callback;
    public final Dialog $this_outer;

    public RequiredDialogCancelListener(uc.l_2 function, Dialog dialog) {
        this.$callback = function;
        this.$this_outer = dialog;
    }

    /**
     * The callback is required: h_2.h receives it under the label "$negativeButtonClicked" before
     * it is invoked with the dialog.
     */
    @Override
    public final void onClick(View view) {
        h_2.h(this.$callback, "$negativeButtonClicked");
        h_2.h(this.$this_outer, "$this_outer");
        this.$callback.m(this.$this_outer);
    }
}
