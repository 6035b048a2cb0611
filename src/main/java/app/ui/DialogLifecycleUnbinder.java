package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import r4.h_2;

/**
 * Whenever the dialog is dismissed, the captured observer is handed to $lifeCycle.c; both fields
 * pass h_2.h first.
 */
public final class DialogLifecycleUnbinder implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.i_2 $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogLifecycleUnbinder(androidx.lifecycle.i_2 lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
        this.$lifeCycle = lifeCycle;
        this.$observer = dialogLifeCycleObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        h_2.h(this.$lifeCycle, "$lifeCycle");
        h_2.h(this.$observer, "$observer");
        this.$lifeCycle.c(this.$observer);
    }
}
