/*
 * A LiveData observer that clicks the fragment's txtStop view from code whenever the observed
 * Boolean is emitted. This runs the same click handling as a user tap.
 */
package app.timer;

import android.view.View;

import app.databinding.FragmentTimerDetailsBinding;

public final class ButtonClickObserver implements androidx.lifecycle.Observer<Boolean> {
    public final TimerDetailsFragment fragment;

    public ButtonClickObserver(TimerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean obj) {
        TimerDetailsFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = ((FragmentTimerDetailsBinding) fragment.getBinding()).txtStop;
        // The emitted value is never checked, so a true or a false emission triggers the same
        // click.
        view.performClick();
    }
}
