/*
 * Click listener that forwards its dialog to a callback that must not be null.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredDialogTapListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 $callback;
    public final Dialog $this_outer;

    public RequiredDialogTapListener(kotlin.jvm.functions.Function1 function, Dialog dialog) {
        this.$callback = function;
        this.$this_outer = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The callback and dialog are each checked before invocation; either being null throws
        // rather than ignoring the click.
        Intrinsics.checkNotNullParameter(this.$callback, "$negativeButtonClicked");
        Intrinsics.checkNotNullParameter(this.$this_outer, "$this_outer");
        this.$callback.invoke(this.$this_outer);
    }
}
