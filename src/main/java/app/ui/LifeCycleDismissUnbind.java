/*
 * Unbinds a dialog's lifecycle observer from the lifecycle once the dialog is dismissed.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;

import co.garnobex.aion.util.DialogLifeCycleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class LifeCycleDismissUnbind implements DialogInterface.OnDismissListener {
    public final Lifecycle lifeCycle;
    public final DialogLifeCycleObserver observer;

    /**
     * The dialog argument is not read. A null lifecycle or observer throws at the checks, which
     * leaves the observer registered.
     */
    @Override
    public final void onDismiss(DialogInterface di) {
        Lifecycle lifeCycle = this.lifeCycle;
        DialogLifeCycleObserver observer = this.observer;
        Intrinsics.checkNotNullParameter(lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        lifeCycle.removeObserver(observer);
    }

    public LifeCycleDismissUnbind(Lifecycle lifeCycle, DialogLifeCycleObserver observer) {
        this.lifeCycle = lifeCycle;
        this.observer = observer;
    }
}
