/*
 * A dialog dismiss listener that reports the dismissal by setting the fragment view model's
 * dialogDismissed to true.
 */
package app.timer;

import android.content.DialogInterface;

import co.garnobex.aion.ui.fragment.timer.TimerFragment;

public final class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final TimerFragment fragment;

    public TimerDismissListener(TimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TimerFragment fragment = this.fragment;
        int i = TimerFragment.DEFAULT_REQUEST_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The dialog argument is not used, so every dismissal sets the same TRUE value whichever
        // dialog closed.
        fragment.getViewModel().dialogDismissed.setValue(Boolean.TRUE);
    }
}
