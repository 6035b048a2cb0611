package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import r4.h_2;

/**
 * Dismiss listener that gives the stored observer to $lifeCycle.c on each dismiss, after h_2.h
 * sees both fields.
 */
public final class DialogObserverRemover2 implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.i_2 $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogObserverRemover2(androidx.lifecycle.i_2 lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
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
