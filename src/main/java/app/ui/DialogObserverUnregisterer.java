/*
 * Once the dialog is dismissed, this listener removes a DialogLifeCycleObserver from an androidx
 * Lifecycle, so the observer stops receiving lifecycle events after the dialog is gone.
 */
package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class DialogObserverUnregisterer implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.Lifecycle $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogObserverUnregisterer(androidx.lifecycle.Lifecycle lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
        this.$lifeCycle = lifeCycle;
        this.$observer = dialogLifeCycleObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.$lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(this.$observer, "$observer");
        // The null checks on the lifecycle and the observer run first, and either one throws
        // before the removal.
        this.$lifeCycle.removeObserver(this.$observer);
    }
}
