/*
 * Confirms a list choice by passing the dialog and the list element at the currently selected
 * position to a two-argument callback.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class ListSelectionConfirmClick implements View.OnClickListener {
    public final Function2 listener;
    public final Dialog dialog;
    public final List colorList;
    /**
     * Shared mutable index. Its element is read only when the click happens, so changes made by
     * other code after construction are used.
     */
    public final Ref.IntRef selectedPos;

    /**
     * An index outside the list makes get throw, for example element 3 on a three-item list, and
     * the callback is then not invoked.
     */
    @Override
    public final void onClick(View view) {
        Function2 listener = this.listener;
        Dialog dialog = this.dialog;
        List colorList = this.colorList;
        Ref.IntRef selectedPos = this.selectedPos;
        Intrinsics.checkNotNullParameter(listener, "$positiveButtonClicked");
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        Intrinsics.checkNotNullParameter(colorList, "$colorList");
        Intrinsics.checkNotNullParameter(selectedPos, "$selectedPos");
        listener.invoke(dialog, colorList.get(selectedPos.element));
    }

    public ListSelectionConfirmClick(Function2 listener, Dialog dialog, List colorList, Ref.IntRef selectedPos) {
        this.listener = listener;
        this.dialog = dialog;
        this.colorList = colorList;
        this.selectedPos = selectedPos;
    }
}
