/*
 * Invokes an optional single-argument callback with the dialog on click.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NullableDialogClickCopy implements View.OnClickListener {
    public final Function1 listener;
    public final Dialog dialog;

    /**
     * With no callback the click has no effect. The dialog check runs before that test, so a null
     * dialog throws either way.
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

    public NullableDialogClickCopy(Function1 listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
