/*
 * A Runnable that rewrites the fragment's lapsText. It shows the view model's current round over
 * the fixed lap total given to the constructor.
 */
package app.timer;

import android.widget.TextView;

import app.databinding.FragmentTimerDetailsBinding;

import java.util.Arrays;

public final class LapCountRunnable implements Runnable {
    public final int totalLaps;

    public final TimerDetailsFragment fragment;

    @Override
    public final void run() {
        TimerDetailsFragment timerDetailsFragment = this.fragment;
        int i = this.totalLaps;
        TextView textView = ((FragmentTimerDetailsBinding) timerDetailsFragment.getBinding()).lapsText;
        // Builds text such as "Laps 3/8" for currentRound 3 and totalLaps 8. currentRound is read
        // when run executes, not when the runnable is created.
        String format = String.format("%s%d/%s", Arrays.copyOf(new Object[]{"Laps ", Integer.valueOf(timerDetailsFragment.getViewModel().currentRound), Integer.valueOf(i)}, 3));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }

    public LapCountRunnable(TimerDetailsFragment fragment, int totalLaps) {
        this.fragment = fragment;
        this.totalLaps = totalLaps;
    }
}
