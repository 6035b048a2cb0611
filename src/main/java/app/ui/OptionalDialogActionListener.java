/*
 * Click listener that passes its dialog to a callback that may be null; when the callback is null,
 * the click does nothing.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalDialogActionListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 $callback;
    public final Dialog $this_outer;

    public OptionalDialogActionListener(kotlin.jvm.functions.Function1 function, Dialog dialog) {
        this.$callback = function;
        this.$this_outer = dialog;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 function = this.$callback;
        Intrinsics.checkNotNullParameter(this.$this_outer, "$this_outer");
        // The dialog must be non-null, and it is checked even when no callback is set.
        if (function != null) {
            function.invoke(this.$this_outer);
        }
    }
}
