/*
 * One observer class serving three fragments, chosen by kind. Kind 0 dismisses the main tabs
 * fragment's power menu. Kind 1 shows or hides the first label in a plan container's binding. Any
 * other kind refreshes a timer fragment's preview list. In that timer case, a stopped state also
 * resets the position, round and interval index and reloads the workout list before the current
 * interval row is redrawn.
 */
package app.ui.maintabs;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.core.CoreFragment;
import co.garnobex.aion.model.enums.TimerFragmentMode;
import co.garnobex.aion.model.enums.TimerState;
import co.garnobex.aion.service.TimerService;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;
import app.databinding.TabbedPagerBaseBinding;
import app.databinding.MainPagerBinding;
import app.ui.ViewUtils;

import com.skydoves.powermenu.AbstractPowerMenu;

public final class TimerObserver implements Observer {
    public final int kind;
    public final CoreFragment fragment;

    /**
     * kind must match the fragment passed in, since each case casts it to its own fragment type.
     */
    public TimerObserver(CoreFragment coreFragment, int i) {
        this.kind = i;
        this.fragment = coreFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MainTabsFragment mainTabsFragment = (MainTabsFragment) this.fragment;
                    AbstractPowerMenu menu = mainTabsFragment.powerMenu;
                    // The observed value is ignored here, and a menu that was never created is
                    // skipped.
                    if (menu != null) {
                        menu.dismiss();
                    }
                    return;
                }
            case 1:
                {
                    PlanContainerFragment planContainerFragment = (PlanContainerFragment) this.fragment;
                    Boolean visible = (Boolean) obj;
                    TextView txtDoneReorder = ((TabbedPagerBaseBinding) planContainerFragment.getBinding()).firstLabel;
                    // Visibility follows the observed Boolean directly.
                    ViewUtils.setVisibilityState(txtDoneReorder, visible, false);
                    return;
                }
            default:
                {
                    TimerFragment timerFragment = (TimerFragment) this.fragment;
                    Integer state = (Integer) obj;
                    int stoppedState = TimerState.STATE_STOPPED.getState();
                    // A null state skips the reset. Example: when the state equals STATE_STOPPED's
                    // value, the index takes MODE_PREVIEW's mode, the position becomes 0 and the
                    // round becomes 1. The list is then reloaded with 3 and an empty string.
                    if (state != null && state.intValue() == stoppedState) {
                        timerFragment.getTimerViewModel().lastIntervalIndex = TimerFragmentMode.MODE_PREVIEW.getMode();
                        timerFragment.getTimerViewModel().currentPosition = 0;
                        timerFragment.getTimerViewModel().currentRound = 1;
                        timerFragment.isRunning = false;
                        timerFragment.getTimerViewModel().loadWorkoutList(3, "");
                        // This full redraw happens only on stop, and the single-row notify below
                        // still runs afterwards.
                        RecyclerView.Adapter adapter = ((MainPagerBinding) timerFragment.getBinding()).rvPreview.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Runs for every state, so the row at the service's current interval index is
                    // redrawn whenever an adapter exists.
                    RecyclerView.Adapter adapter = ((MainPagerBinding) timerFragment.getBinding()).rvPreview.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(TimerService.Companion.getCurrentIntervalIndex());
                    }
                    return;
                }
        }
    }
}
