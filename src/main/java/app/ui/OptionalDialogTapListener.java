/*
 * Clicking invokes the optional callback with the listener's dialog; when the callback is null,
 * nothing happens.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalDialogTapListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 $callback;
    public final Dialog $this_outer;

    public OptionalDialogTapListener(kotlin.jvm.functions.Function1 function, Dialog dialog) {
        this.$callback = function;
        this.$this_outer = dialog;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 function = this.$callback;
        Intrinsics.checkNotNullParameter(this.$this_outer, "$this_outer");
        // The dialog must be non-null: it is checked before this test, so a null dialog throws
        // regardless of the callback.
        if (function != null) {
            function.invoke(this.$this_outer);
        }
    }
}
