/*
 * On a negative-button click, passes the dialog and the current text of the bound input field to a
 * two-argument callback.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.databinding.EditFieldBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeEditTextClick implements View.OnClickListener {
    public final Function2 listener;
    public final Dialog dialog;
    public final EditFieldBinding editor;

    /**
     * The text is read and converted to a String at click time, so whatever the user typed before
     * pressing the button is what the callback gets.
     */
    @Override
    public final void onClick(View view) {
        Function2 listener = this.listener;
        Dialog dialog = this.dialog;
        EditFieldBinding editor = this.editor;
        Intrinsics.checkNotNullParameter(listener, "$negativeButtonClicked");
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        listener.invoke(dialog, editor.input.getText().toString());
    }

    public NegativeEditTextClick(Function2 listener, Dialog dialog, EditFieldBinding editor) {
        this.listener = listener;
        this.dialog = dialog;
        this.editor = editor;
    }
}
