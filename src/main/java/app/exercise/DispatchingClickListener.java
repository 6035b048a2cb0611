package app.exercise;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

/**
 * SAVE of the radio-list dialog (kind 2, the only one built): hands the dialog and the label
 * picked last to the callback.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final Dialog dialog;
    public final Ref.ObjectRef value;
    public final int kind;

    @Override
    public final void onClick(View view) {
        this.callback.invoke(this.dialog, this.value.element);
    }

    public DispatchingClickListener(Function2 callback, Dialog dialog, Ref.ObjectRef value, int kind) {
        this.callback = callback;
        this.dialog = dialog;
        this.value = value;
        this.kind = kind;
    }
}
