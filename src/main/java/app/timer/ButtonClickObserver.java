package app.timer;

import android.view.View;

import app.databinding.FragmentTimerDetailsBinding;

public final class ButtonClickObserver implements androidx.lifecycle.u_2 {
    public final TimerDetailsFragment fragment;

    public ButtonClickObserver(TimerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        TimerDetailsFragment fragment = this.fragment;
        // The Boolean is never read. Every emission, true or false, clicks the action button.
        Boolean bool = (Boolean) obj;
        TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
        r4.h_2.h(fragment, "this$0");
        View view = ((FragmentTimerDetailsBinding) fragment.getBinding()).txtStop;
        view.performClick();
    }
}
