/*
 * On dialog dismissal, this listener takes a DialogLifeCycleObserver off an androidx Lifecycle, so
 * the observer receives no further lifecycle events once the dialog is closed.
 */
package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLifecycleUnregisterer implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.Lifecycle $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogLifecycleUnregisterer(androidx.lifecycle.Lifecycle lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
        this.$lifeCycle = lifeCycle;
        this.$observer = dialogLifeCycleObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.$lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(this.$observer, "$observer");
        // Both fields must be non-null, because the checks throw before the removal call is made.
        this.$lifeCycle.removeObserver(this.$observer);
    }
}
