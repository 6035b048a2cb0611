/*
 * Detaches a dialog's lifecycle observer from its lifecycle at the moment the dialog is dismissed.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;

import co.garnobex.aion.util.DialogLifeCycleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class DialogObserverRemoverAlt2 implements DialogInterface.OnDismissListener {
    public final Lifecycle lifeCycle;
    public final DialogLifeCycleObserver observer;

    /**
     * Only the captured pair is used, not the dismissed interface. A null lifecycle or observer
     * throws here, so removal happens only when both are present.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Lifecycle lifeCycle = this.lifeCycle;
        DialogLifeCycleObserver observer = this.observer;
        Intrinsics.checkNotNullParameter(lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        lifeCycle.removeObserver(observer);
    }

    public DialogObserverRemoverAlt2(Lifecycle lifeCycle, DialogLifeCycleObserver observer) {
        this.lifeCycle = lifeCycle;
        this.observer = observer;
    }
}
