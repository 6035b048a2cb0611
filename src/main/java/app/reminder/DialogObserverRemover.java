/*
 * Dismiss listener that detaches one DialogLifeCycleObserver from a ReminderFragment's lifecycle
 * once the dialog closes.
 */
package app.reminder;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import co.garnobex.aion.util.DialogLifeCycleObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the dialog is dismissed, the observer leaves the fragment's lifecycle, so that follows the
 * dialog's end rather than the fragment's.
 */
public final class DialogObserverRemover implements DialogInterface.OnDismissListener {
    public final ReminderFragment fragment;
    public final DialogLifeCycleObserver observer;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Fragment this$0 = this.fragment;
        DialogLifeCycleObserver observer = this.observer;
        int i5 = ReminderFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // Without this call the observer would keep receiving the fragment's lifecycle events
        // after its dialog is gone. The fragment and the observer given to the constructor must be
        // the same pair the observer was added with, or this removal has no effect on it.
        this$0.getLifecycle().removeObserver(observer);
    }

    public DialogObserverRemover(ReminderFragment fragment, DialogLifeCycleObserver observer) {
        this.fragment = fragment;
        this.observer = observer;
    }
}
