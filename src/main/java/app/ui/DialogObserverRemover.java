/*
 * Unregisters a lifecycle observer from its lifecycle when the dialog it is attached to is
 * dismissed.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;

import co.garnobex.aion.util.DialogLifeCycleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class DialogObserverRemover implements DialogInterface.OnDismissListener {
    public final Lifecycle lifeCycle;
    public final DialogLifeCycleObserver observer;

    /**
     * The dismissed dialog argument is not read. Both captured references are checked first, so a
     * null one throws and the observer stays registered.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Lifecycle lifeCycle = this.lifeCycle;
        DialogLifeCycleObserver observer = this.observer;
        Intrinsics.checkNotNullParameter(lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        lifeCycle.removeObserver(observer);
    }

    public DialogObserverRemover(Lifecycle lifeCycle, DialogLifeCycleObserver observer) {
        this.lifeCycle = lifeCycle;
        this.observer = observer;
    }
}
