package app.reminder;

import android.content.DialogInterface;

import androidx.fragment.app.o_2;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import co.garnobex.aion.util.DialogLifeCycleObserver;

import r4.h_2;

/**
 * When the dialog is dismissed, the observer is handed to a0_3.c, so that call follows the
 * dialog's end rather than the fragment's.
 */
public final class DialogObserverRemover implements DialogInterface.OnDismissListener {
    public final ReminderFragment fragment;
    public final DialogLifeCycleObserver observer;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        o_2 this$0 = this.fragment;
        DialogLifeCycleObserver observer = this.observer;
        int i5 = ReminderFragment.INITIAL_VALUE;
        h_2.h(this$0, "this$0");
        h_2.h(observer, "$observer");
        this$0.a0_3.c(observer);
    }

    public DialogObserverRemover(ReminderFragment fragment, DialogLifeCycleObserver observer) {
        this.fragment = fragment;
        this.observer = observer;
    }
}
