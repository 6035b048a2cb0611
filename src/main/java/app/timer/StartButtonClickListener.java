/*
 * A click listener that moves the fragment on with onNextClicked and then refreshes its secondary
 * timer.
 */
package app.timer;

import android.view.View;

public final class StartButtonClickListener implements View.OnClickListener {
    public final TimerDetailsFragment fragment;

    public StartButtonClickListener(TimerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TimerDetailsFragment fragment = this.fragment;
        TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onNextClicked();
        // Runs after onNextClicked, so the display shows the state that call leaves behind.
        fragment.updateSecondaryTimer();
    }
}
