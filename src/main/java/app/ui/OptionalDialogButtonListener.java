package app.ui;

import android.app.Dialog;
import android.view.View;

import r4.h_2;

public final class OptionalDialogButtonListener implements View.OnClickListener {
    public final uc.l_2 $callback;
    public final Dialog $this_outer;

    public OptionalDialogButtonListener(uc.l_2 function, Dialog dialog) {
        this.$callback = function;
        this.$this_outer = dialog;
    }

    @Override
    public final void onClick(View view) {
        uc.l_2 function = this.$callback;
        h_2.h(this.$this_outer, "$this_outer");
        if (function != null) {
            function.m(this.$this_outer);
        }
    }
}
