package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import r4.h_2;

/**
 * Dismiss listener: each dismiss passes the stored observer to $lifeCycle.c, after both fields go
 * through h_2.h.
 */
public final class DialogObserverUnregisterer implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.i_2 $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogObserverUnregisterer(androidx.lifecycle.i_2 lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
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
