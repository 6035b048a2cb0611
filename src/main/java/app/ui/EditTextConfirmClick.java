/*
 * Forwards the text of a bound input field, together with its dialog, to a two-argument callback
 * when the confirm view is clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.databinding.EditFieldBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextConfirmClick implements View.OnClickListener {
    public final Function2 listener;
    public final Dialog dialog;
    public final EditFieldBinding editor;

    /**
     * The text is read at click time and turned from the field's editable content into a String,
     * so edits made before the click are included.
     */
    @Override
    public final void onClick(View view) {
        Function2 listener = this.listener;
        Dialog dialog = this.dialog;
        EditFieldBinding editor = this.editor;
        Intrinsics.checkNotNullParameter(listener, "$positiveButtonClicked");
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        listener.invoke(dialog, editor.input.getText().toString());
    }

    public EditTextConfirmClick(Function2 listener, Dialog dialog, EditFieldBinding editor) {
        this.listener = listener;
        this.dialog = dialog;
        this.editor = editor;
    }
}
