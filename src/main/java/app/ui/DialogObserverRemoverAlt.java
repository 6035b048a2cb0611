/*
 * When the dialog is dismissed, removes the captured observer from the captured lifecycle, so the
 * two stop being linked.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;

import co.garnobex.aion.util.DialogLifeCycleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class DialogObserverRemoverAlt implements DialogInterface.OnDismissListener {
    public final Lifecycle lifeCycle;
    public final DialogLifeCycleObserver observer;

    /**
     * The interface argument is ignored. If either captured reference is null the check throws
     * before removeObserver, and nothing is unregistered.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Lifecycle lifeCycle = this.lifeCycle;
        DialogLifeCycleObserver observer = this.observer;
        Intrinsics.checkNotNullParameter(lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        lifeCycle.removeObserver(observer);
    }

    public DialogObserverRemoverAlt(Lifecycle lifeCycle, DialogLifeCycleObserver observer) {
        this.lifeCycle = lifeCycle;
        this.observer = observer;
    }
}
