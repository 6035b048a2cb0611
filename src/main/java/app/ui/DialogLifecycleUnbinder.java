/*
 * Dismiss listener that unregisters a DialogLifeCycleObserver from an androidx Lifecycle when the
 * dialog closes, so lifecycle events no longer reach the observer after dismissal.
 */
package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLifecycleUnbinder implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.Lifecycle $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogLifecycleUnbinder(androidx.lifecycle.Lifecycle lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
        this.$lifeCycle = lifeCycle;
        this.$observer = dialogLifeCycleObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.$lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(this.$observer, "$observer");
        // Each field is checked for null first, and a null one throws before removeObserver runs.
        this.$lifeCycle.removeObserver(this.$observer);
    }
}
