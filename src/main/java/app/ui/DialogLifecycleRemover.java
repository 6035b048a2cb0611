/*
 * When the dialog is dismissed, this listener detaches a DialogLifeCycleObserver from its androidx
 * Lifecycle, so the observer stops getting lifecycle callbacks once the dialog is closed.
 */
package app.ui;

import android.content.DialogInterface;

import co.garnobex.aion.util.DialogLifeCycleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLifecycleRemover implements DialogInterface.OnDismissListener {
    public final androidx.lifecycle.Lifecycle $lifeCycle;
    public final DialogLifeCycleObserver $observer;

    public DialogLifecycleRemover(androidx.lifecycle.Lifecycle lifeCycle, DialogLifeCycleObserver dialogLifeCycleObserver) {
        this.$lifeCycle = lifeCycle;
        this.$observer = dialogLifeCycleObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.$lifeCycle, "$lifeCycle");
        Intrinsics.checkNotNullParameter(this.$observer, "$observer");
        // The null checks on both fields come first, and either one throws before any observer is
        // removed.
        this.$lifeCycle.removeObserver(this.$observer);
    }
}
