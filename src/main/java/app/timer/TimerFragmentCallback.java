package app.timer;

import co.garnobex.aion.ui.fragment.timer.TimerFragment;

/**
 * Implemented by the object h() returns for a TimerFragment. It is called at most once per
 * fragment.
 */
public interface TimerFragmentCallback {
    void onTimerReady(TimerFragment timerFragment);
}
