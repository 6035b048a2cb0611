/*
 * Dismiss listener that removes a DialogLifeCycleObserver from an androidx Lifecycle when the
 * dialog closes, so the observer no longer receives lifecycle events after the dialog is gone.
 */
package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLifecycleDetacher implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.Lifecycle $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogLifecycleDetacher(androidx.lifecycle.Lifecycle lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
        this.$lifeCycle = lifeCycle;
        this.$observer = dialogLifeCycleObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.$lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(this.$observer, "$observer");
        // Both fields are checked first, and a null one throws before removeObserver is reached.
        this.$lifeCycle.removeObserver(this.$observer);
    }
}
