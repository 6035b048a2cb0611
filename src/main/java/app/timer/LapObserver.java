/*
 * An observer of a Long emission that refreshes the fragment's secondary timer first and then
 * passes the value to updateProgress.
 */
package app.timer;

public final class LapObserver implements androidx.lifecycle.Observer<Long> {
    public final TimerDetailsFragment fragment;

    public LapObserver(TimerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Long obj) {
        TimerDetailsFragment fragment = this.fragment;
        Long value = (Long) obj;
        TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.updateSecondaryTimer();
        // Fails on a null emission with Kotlin's null-check exception, so a null value never
        // reaches updateProgress.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "it");
        fragment.updateProgress(value);
    }
}
