/*
 * Cleans up an edit-field dialog when it is dismissed: it drops focus from the bound input,
 * changes the dialog window's soft-input mode and unregisters the lifecycle observer. The four
 * collaborators are captured once in the constructor and read only inside onDismiss.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

import androidx.lifecycle.Lifecycle;

import co.garnobex.aion.util.DialogLifeCycleObserver;

import app.databinding.EditFieldBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissCleanup implements DialogInterface.OnDismissListener {
    public final EditFieldBinding holder;
    public final Dialog dialog;
    public final Lifecycle lifeCycle;
    public final DialogLifeCycleObserver observer;

    /**
     * The steps run in order. The null checks throw before any cleanup if the dialog, lifecycle or
     * observer is missing. A dialog without a window skips only the soft-input change, and the
     * observer is still removed.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        EditFieldBinding holder = this.holder;
        Dialog dialog = this.dialog;
        Lifecycle lifeCycle = this.lifeCycle;
        DialogLifeCycleObserver observer = this.observer;
        Intrinsics.checkNotNullParameter(dialog, "$this_outer");
        Intrinsics.checkNotNullParameter(lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        holder.input.clearFocus();
        Window window = dialog.getWindow();
        if (window != null) {
            // Keep the soft keyboard hidden
            window.setSoftInputMode(3);
        }
        lifeCycle.removeObserver(observer);
    }

    public DialogDismissCleanup(EditFieldBinding holder, Dialog dialog, Lifecycle lifeCycle, DialogLifeCycleObserver observer) {
        this.holder = holder;
        this.dialog = dialog;
        this.lifeCycle = lifeCycle;
        this.observer = observer;
    }
}
