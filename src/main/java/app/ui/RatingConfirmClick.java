/*
 * On confirm, passes the dialog and the rating bar's current rating to a two-argument callback.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.databinding.RatingDialogBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RatingConfirmClick implements View.OnClickListener {
    public final Function2 listener;
    public final Dialog dialog;
    public final RatingDialogBinding ratingHolder;

    /**
     * The rating is read at click time as a float and boxed to a Float, so fractional ratings
     * reach the callback as they are.
     */
    @Override
    public final void onClick(View view) {
        Function2 listener = this.listener;
        Dialog dialog = this.dialog;
        RatingDialogBinding ratingHolder = this.ratingHolder;
        Intrinsics.checkNotNullParameter(listener, "$positiveButtonClicked");
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        listener.invoke(dialog, ratingHolder.ratingBar.getRating());
    }

    public RatingConfirmClick(Function2 listener, Dialog dialog, RatingDialogBinding ratingHolder) {
        this.listener = listener;
        this.dialog = dialog;
        this.ratingHolder = ratingHolder;
    }
}
