/*
 * On dialog dismissal, removes one lifecycle observer from one lifecycle, both fixed at
 * construction.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;

import co.garnobex.aion.util.DialogLifeCycleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class DialogObserverRemoverCopy implements DialogInterface.OnDismissListener {
    public final Lifecycle lifeCycle;
    public final DialogLifeCycleObserver observer;

    /**
     * The interface passed in is not consulted. Each captured reference is null-checked first, and
     * a failing check throws before the observer is removed.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Lifecycle lifeCycle = this.lifeCycle;
        DialogLifeCycleObserver observer = this.observer;
        Intrinsics.checkNotNullParameter(lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        lifeCycle.removeObserver(observer);
    }

    public DialogObserverRemoverCopy(Lifecycle lifeCycle, DialogLifeCycleObserver observer) {
        this.lifeCycle = lifeCycle;
        this.observer = observer;
    }
}
