package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import r4.h_2;

/**
 * On each dismiss the captured observer is passed to $lifeCycle.c; h_2.h sees both fields before
 * that.
 */
public final class DialogLifecycleRemover implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.i_2 $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogLifecycleRemover(androidx.lifecycle.i_2 lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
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
