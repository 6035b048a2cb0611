/*
 * Observer whose integer type picks which fragment reacts to an emitted value. Type 0 reloads the
 * shared workout list on MainTabsFragment when true arrives. Type 1 takes a String title for
 * PlanContainerFragment, shows it, creates a Plan in the view model if none exists yet, and
 * ensures its reminder. Any other type forwards a timer action String to TimerFragment's timer
 * service, first stamping the current workout's last-started time when the action is the start
 * action.
 */
package app.ui.maintabs;

import androidx.lifecycle.Observer;

import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;
import co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel;

import app.ui.core.CoreFragment;
import app.databinding.TabbedPagerBaseBinding;

import java.util.Objects;
import java.util.UUID;

public final class ViewEventObserver implements Observer {
    public final int type;
    public final CoreFragment target;

    public ViewEventObserver(CoreFragment coreFragment, int i) {
        this.type = i;
        this.target = coreFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                Boolean bool = (Boolean) obj;
                // A false value is ignored, so only a true signal triggers a reload.
                if (bool.booleanValue()) {
                    mainTabsFragment.getShareViewModel().getWorkoutList();
                    return;
                }
                return;
            case 1:
                PlanContainerFragment planContainerFragment = (PlanContainerFragment) this.target;
                String str = (String) obj;
                ((TabbedPagerBaseBinding) planContainerFragment.getBinding()).txtTitle1.setText(str);
                PlaneContainerViewModel viewModel = planContainerFragment.getViewModel();
                long j = planContainerFragment.getArgs().categoryId;
                // The plan is created only once; later titles update the text view but leave an
                // existing plan and its name untouched. A new plan gets a random UUID and the
                // category id from the fragment arguments.
                if (viewModel.plan == null) {
                    String uuid = UUID.randomUUID().toString();
                    // 268435448 marks every argument after the third as defaulted
                    viewModel.plan = new Plan(uuid, Long.valueOf(j), str);
                }
                planContainerFragment.getViewModel().ensureReminder();
                return;
            default:
                TimerFragment timerFragment = (TimerFragment) this.target;
                String str2 = (String) obj;
                if (Objects.equals(str2, "aion_ACTION_START")) {
                    TimerFragmentViewModel viewModel2 = timerFragment.getViewModel();
                    Object current = timerFragment.getViewModel().currentWorkout.getValue();
                    // Starting requires a current workout; a null value throws
                    // NullPointerException here before the service call is reached.
                    Objects.requireNonNull(current);
                    viewModel2.updateLastStartedTime((Workout) current);
                }
                timerFragment.startTimerService(str2, true);
                return;
        }
    }
}
