/*
 * Click listener that passes its dialog to a callback that must be supplied.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredDialogActionListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 $callback;
    public final Dialog $this_outer;

    public RequiredDialogActionListener(kotlin.jvm.functions.Function1 function, Dialog dialog) {
        this.$callback = function;
        this.$this_outer = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both the callback and the dialog are checked first; a null in either throws instead of
        // silently skipping, unlike the optional listeners.
        Intrinsics.checkNotNullParameter(this.$callback, "$negativeButtonClicked");
        Intrinsics.checkNotNullParameter(this.$this_outer, "$this_outer");
        this.$callback.invoke(this.$this_outer);
    }
}
