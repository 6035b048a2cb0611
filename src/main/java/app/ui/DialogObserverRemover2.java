/*
 * Dismiss listener that removes a DialogLifeCycleObserver from an androidx Lifecycle when its
 * dialog closes, so the observer does not outlive the dialog as a lifecycle listener.
 */
package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class DialogObserverRemover2 implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.Lifecycle $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogObserverRemover2(androidx.lifecycle.Lifecycle lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
        this.$lifeCycle = lifeCycle;
        this.$observer = dialogLifeCycleObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.$lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(this.$observer, "$observer");
        // Both fields are checked for null first, and a null one throws before removeObserver is
        // called.
        this.$lifeCycle.removeObserver(this.$observer);
    }
}
