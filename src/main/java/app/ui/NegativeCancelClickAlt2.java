/*
 * Responds to a negative-button click by invoking a single-argument action with the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.reminder.DismissOnlyAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeCancelClickAlt2 implements View.OnClickListener {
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
     * Takes only the dialog. The action is always the INSTANCE field read here, not a callback
     * passed in by the caller.
     */
    public NegativeCancelClickAlt2(Dialog dialog) {
        DismissOnlyAction action = DismissOnlyAction.INSTANCE;
        listener = action;
        this.dialog = dialog;
    }
}
