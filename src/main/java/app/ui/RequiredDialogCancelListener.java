/*
 * Click listener that invokes a required callback with its dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredDialogCancelListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 $callback;
    public final Dialog $this_outer;

    public RequiredDialogCancelListener(kotlin.jvm.functions.Function1 function, Dialog dialog) {
        this.$callback = function;
        this.$this_outer = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A null callback or dialog throws here, and the optional listeners instead skip a missing
        // callback.
        Intrinsics.checkNotNullParameter(this.$callback, "$negativeButtonClicked");
        Intrinsics.checkNotNullParameter(this.$this_outer, "$this_outer");
        this.$callback.invoke(this.$this_outer);
    }
}
