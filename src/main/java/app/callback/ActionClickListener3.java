/*
 * Runs one of three click actions, chosen by the kind code given at construction, on the object
 * stored in target. Kind 0 sends the main activity's navigation host to the premium carousel, and
 * kind 1 steps a timer details screen back one interval and refreshes its displays. Every other
 * kind closes the payment activity. The runtime class of target must match kind, or the cast in
 * onClick throws ClassCastException.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import co.garnobex.aion.R;
import co.garnobex.aion.model.databaseEntity.Interval;
import co.garnobex.aion.model.enums.TimerFragmentMode;
import co.garnobex.aion.service.TimerService;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.pay.PayActivity;

import app.timer.TimerDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value.
     */
    public final int kind;
    /**
     * Object the action runs on; its class must match the branch that kind selects.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            MainActivity mainActivity = (MainActivity) this.target;
            int defaultCode = MainActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            NavHostFragment navHost = mainActivity.navHostFragment;
            if (navHost != null) {
                // Navigates with an empty argument bundle; if navHostFragment was never assigned,
                // the else branch throws instead.
                navHost.getNavController().navigate(R.id.action_planBaseFragment_to_premiumCarouselFragment, new Bundle());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                throw null;
            }
        } else if (kind != 1) {
            PayActivity payActivity = (PayActivity) this.target;
            int mode = PayActivity.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(payActivity, "this$0");
            payActivity.finish();
        } else {
            TimerDetailsFragment timerDetailsFragment = (TimerDetailsFragment) this.target;
            TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
            Intrinsics.checkNotNullParameter(timerDetailsFragment, "this$0");
            // Compares the view model's lastIntervalIndex with the running-mode code. When they
            // are equal, only the lap counter moves and the service's completed time is left
            // alone.
            if (timerDetailsFragment.getViewModel().lastIntervalIndex == TimerFragmentMode.MODE_RUNNING.getMode()) {
                timerDetailsFragment.retreatInterval();
                // Publishes the new interval index as the current lap, so observers of currentLap
                // see the step back.
                timerDetailsFragment.getViewModel().currentLap.setValue(timerDetailsFragment.intervalIndex);
                timerDetailsFragment.updateViews();
            } else {
                timerDetailsFragment.retreatInterval();
                TimerService.Companion serviceCompanion = TimerService.Companion;
                long completed = TimerService.completedTime;
                // currentInterval is read after retreatInterval has run, and checkNotNull throws
                // if it is null.
                Interval interval = timerDetailsFragment.currentInterval;
                Intrinsics.checkNotNull(interval);
                // Example: with completedTime at 90000 and an interval duration of 30000, the
                // shared static field becomes 60000.
                TimerService.completedTime = completed - interval.getDuration();
                timerDetailsFragment.updateViews();
            }
            // Runs on both timer branches, after the main views have been updated.
            timerDetailsFragment.updateSecondaryTimer();
        }
    }

    public ActionClickListener3(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
