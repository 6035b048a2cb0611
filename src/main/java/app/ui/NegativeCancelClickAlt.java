/*
 * Handles a negative-button click by calling a single-argument action with the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.intervalsetting.callbacks.DismissDialogAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeCancelClickAlt implements View.OnClickListener {
    public final Function1 listener;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Function1 listener = this.listener;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(listener, "$negativeButtonClicked");
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        listener.invoke(dialog);
    }

    /**
     * Only the dialog is supplied. The action comes from the companion's getInstance instead of
     * from the caller, so callers cannot choose it.
     */
    public NegativeCancelClickAlt(Dialog dialog) {
        DismissDialogAction action = DismissDialogAction.Companion.getInstance();
        listener = action;
        this.dialog = dialog;
    }
}
