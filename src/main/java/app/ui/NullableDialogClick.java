/*
 * Runs an optional single-argument callback with the dialog when the view is clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NullableDialogClick implements View.OnClickListener {
    public final Function1 listener;
    public final Dialog dialog;

    /**
     * A null callback makes the click do nothing, but a null dialog still throws because it is
     * checked first.
     */
    @Override
    public final void onClick(View view) {
        Function1 listener = this.listener;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        if (listener != null) {
            listener.invoke(dialog);
        }
    }

    public NullableDialogClick(Function1 listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
