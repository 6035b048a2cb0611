/*
 * Watches an Integer timer state for one of two targets, picked by kind. For a timer details
 * fragment (any nonzero kind), it refreshes the state views and calls onNextClicked on the
 * finished state. For the main activity (kind 0), running or resumed applies the service's
 * interval color and starts the workout ripple, while paused or finished stops the ripple. Stopped
 * also stops the ripple and then restores the timer UI. A null state or any other value leaves the
 * activity unchanged.
 */
package app.callback;

import co.garnobex.aion.model.enums.TimerState;
import co.garnobex.aion.service.TimerService;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.util.customView.RipplePulseLayout;

import app.databinding.DrawerNavBinding;
import app.timer.TimerDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TimerStateObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.u_2
    public final void onChanged(Object obj) {
        // Starts true and is cleared unless the state is running or resumed.
        boolean active = true;
        if (this.kind != 0) {
            TimerDetailsFragment timerDetailsFragment = (TimerDetailsFragment) this.target;
            Integer timerState = (Integer) obj;
            TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
            Intrinsics.checkNotNullParameter(timerDetailsFragment, "this$0");
            // A null state throws here for the fragment, while the activity branch tolerates null.
            Intrinsics.checkNotNullExpressionValue(timerState, "it");
            // The views are updated first, so the finished state is shown before onNextClicked
            // runs.
            timerDetailsFragment.updateStateViews(timerState);
            int state = TimerState.STATE_FINISHED.getState();
            if (timerState != null && timerState.intValue() == state) {
                timerDetailsFragment.onNextClicked();
                return;
            }
            return;
        }
        MainActivity mainActivity = (MainActivity) this.target;
        Integer timerState = (Integer) obj;
        int defaultCode = MainActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        int runningState = TimerState.STATE_RUNNING.getState();
        // Example: a running or resumed value keeps active true; paused, finished, stopped or null
        // clears it.
        if (timerState == null || timerState.intValue() != runningState) {
            int resumedState = TimerState.STATE_RESUMED.getState();
            if (timerState == null || timerState.intValue() != resumedState) {
                active = false;
            }
        }
        if (active) {
            TimerService.Companion serviceCompanion = TimerService.Companion;
            // The color comes from a static field on TimerService. A null color skips
            // applyIntervalColor, but the ripple still starts.
            String color = TimerService.intervalColor;
            if (color != null) {
                mainActivity.applyIntervalColor(color);
            }
            RipplePulseLayout ripplePulseLayout = ((DrawerNavBinding) mainActivity.getBinding()).ripWorkout;
            // The animating flag keeps a repeated running or resumed state from restarting an
            // animator set that is already playing.
            if (!ripplePulseLayout.animating) {
                // 0 is View.VISIBLE.
                ripplePulseLayout.rippleContainer.setVisibility(0);
                ripplePulseLayout.animatorSet.start();
                ripplePulseLayout.animating = true;
            }
        } else {
            int pausedState = TimerState.STATE_PAUSED.getState();
            if ((timerState != null && timerState.intValue() == pausedState) || (timerState != null && timerState.intValue() == TimerState.STATE_FINISHED.getState())) {
                RipplePulseLayout ripplePulseLayout = ((DrawerNavBinding) mainActivity.getBinding()).ripWorkout;
                if (ripplePulseLayout.animating) {
                    // end() jumps the animations to their final values. The container is then set
                    // to 4, View.INVISIBLE, which keeps its layout space.
                    ripplePulseLayout.animatorSet.end();
                    ripplePulseLayout.rippleContainer.setVisibility(4);
                    ripplePulseLayout.animating = false;
                }
            } else {
                int stoppedState = TimerState.STATE_STOPPED.getState();
                // Stopped does the same ripple teardown, then calls restoreTimerUi even if the
                // ripple was not animating.
                if (timerState != null && timerState.intValue() == stoppedState) {
                    RipplePulseLayout ripplePulseLayout = ((DrawerNavBinding) mainActivity.getBinding()).ripWorkout;
                    if (ripplePulseLayout.animating) {
                        ripplePulseLayout.animatorSet.end();
                        ripplePulseLayout.rippleContainer.setVisibility(4);
                        ripplePulseLayout.animating = false;
                    }
                    mainActivity.restoreTimerUi();
                }
            }
        }
    }

    public TimerStateObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
