/*
 * Runs a fixed single-argument action with the dialog when the negative button is clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.nav.DismissDialogAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeCancelClickCopy implements View.OnClickListener {
    public final Function1 listener;
    public final Dialog dialog;

    /**
     * Only the dialog is null-checked. A null action is skipped instead of throwing, while a null
     * dialog still throws.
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

    public NegativeCancelClickCopy(Dialog dialog) {
        DismissDialogAction action = DismissDialogAction.INSTANCE;
        listener = action;
        this.dialog = dialog;
    }
}
