package app.timer;

public final class LapObserver implements androidx.lifecycle.u_2 {
    public final TimerDetailsFragment fragment;

    public LapObserver(TimerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        TimerDetailsFragment fragment = this.fragment;
        Long value = (Long) obj;
        TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
        r4.h_2.h(fragment, "this$0");
        // The secondary timer is refreshed before progress is set from the emitted value.
        fragment.updateSecondaryTimer();
        r4.h_2.g(value, "it");
        fragment.updateProgress(value);
    }
}
