/*
 * On confirm, passes the dialog and the seek bar's current progress to a two-argument callback.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.databinding.SeekBarBaseBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressConfirmClick implements View.OnClickListener {
    public final Function2 listener;
    public final Dialog dialog;
    public final SeekBarBaseBinding progressHolder;

    /**
     * Progress is read when the button is clicked, not when the bar moves, and is boxed to an
     * Integer. The callback and the dialog must be non-null or the checks throw.
     */
    @Override
    public final void onClick(View view) {
        Function2 listener = this.listener;
        Dialog dialog = this.dialog;
        SeekBarBaseBinding progressHolder = this.progressHolder;
        Intrinsics.checkNotNullParameter(listener, "$positiveButtonClicked");
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        listener.invoke(dialog, progressHolder.seekBar.getProgress());
    }

    public ProgressConfirmClick(Function2 listener, Dialog dialog, SeekBarBaseBinding progressHolder) {
        this.listener = listener;
        this.dialog = dialog;
        this.progressHolder = progressHolder;
    }
}
