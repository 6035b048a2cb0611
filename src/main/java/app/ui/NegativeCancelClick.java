/*
 * Handles a negative-button click by invoking a fixed single-argument action with the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.nav.DismissDialogAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeCancelClick implements View.OnClickListener {
    public final Function1 listener;
    public final Dialog dialog;

    /**
     * The action is always the shared instance set in the constructor, and both references are
     * checked for null before it runs.
     */
    @Override
    public final void onClick(View view) {
        Function1 listener = this.listener;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(listener, "$negativeButtonClicked");
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        listener.invoke(dialog);
    }

    public NegativeCancelClick(Dialog dialog) {
        DismissDialogAction action = DismissDialogAction.INSTANCE;
        listener = action;
        this.dialog = dialog;
    }
}
