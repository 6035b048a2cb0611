package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import r4.h_2;

/**
 * On every dismiss, the captured observer goes to $lifeCycle.c; both fields pass through h_2.h
 * before that call.
 */
public final class DialogLifecycleUnregisterer implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.i_2 $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogLifecycleUnregisterer(androidx.lifecycle.i_2 lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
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
