/*
 * Click listener that hands its dialog to an optional callback; when no callback was given, clicks
 * are ignored.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalDialogButtonListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 $callback;
    public final Dialog $this_outer;

    public OptionalDialogButtonListener(kotlin.jvm.functions.Function1 function, Dialog dialog) {
        this.$callback = function;
        this.$this_outer = dialog;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 function = this.$callback;
        Intrinsics.checkNotNullParameter(this.$this_outer, "$this_outer");
        // The dialog is checked for null before the callback test, so a null dialog throws even
        // without a callback.
        if (function != null) {
            function.invoke(this.$this_outer);
        }
    }
}
