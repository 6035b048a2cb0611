/*
 * Reacts to Boolean LiveData emissions in one of two ways, chosen by kind. For kind 0, a false
 * value makes MainActivity's nav controller go to destination 2131296702. If that destination is
 * already current, it is popped and pushed again; if the current destination is 2131296634 or
 * 2131296961, nothing happens. For any other kind, a true value prepares a TimerFragment: it
 * applies display settings and clears cached intervals. It then starts the timer service, asks for
 * permission, or lines up the pager with a service that is already running. After that it always
 * sets up the running pager.
 */
package app.callback;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainPagerBinding;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.service.TimerService;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;
import co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchObserver implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Boolean bool = (Boolean) obj;
                int marker = MainActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only false acts; a true value leaves navigation unchanged.
                if (!bool.booleanValue()) {
                    NavHostFragment navHostFragment = mainActivity.navHostFragment;
                    // Each use re-reads the lateinit navHostFragment, and each use throws if it
                    // has not been assigned yet.
                    if (navHostFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                        throw null;
                    }
                    NavDestination destination = navHostFragment.getNavController().getCurrentDestination();
                    // A null current destination skips this branch and goes to the checks below.
                    if (destination != null && destination.getId() == 2131296702) {
                        // Already on this destination: pop it and navigate to it again
                        NavHostFragment navHostFragment2 = mainActivity.navHostFragment;
                        if (navHostFragment2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                            throw null;
                        }
                        NavDestination currentDestination = navHostFragment2.getNavController().getCurrentDestination();
                        // Nothing changes between the check and this re-read, so num is 2131296702
                        // and the checkNotNull below passes.
                        Integer num = currentDestination != null ? currentDestination.getId() : null;
                        NavHostFragment navHostFragment3 = mainActivity.navHostFragment;
                        if (navHostFragment3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                            throw null;
                        }
                        NavController navController = navHostFragment3.getNavController();
                        Intrinsics.checkNotNull(num);
                        // Passing true pops the destination itself as well, so the navigate that
                        // follows pushes a fresh instance and does not leave the old one on the
                        // stack.
                        navController.popBackStack(num.intValue(), true);
                        NavHostFragment navHostFragment4 = mainActivity.navHostFragment;
                        if (navHostFragment4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                            throw null;
                        }
                        navHostFragment4.getNavController().navigate(num.intValue(), null);
                    } else {
                        NavHostFragment navHostFragment5 = mainActivity.navHostFragment;
                        if (navHostFragment5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                            throw null;
                        }
                        NavDestination firstCheck = navHostFragment5.getNavController().getCurrentDestination();
                        // Navigation is skipped when the current destination is 2131296634 or
                        // 2131296961. A null destination fails both checks, so it does navigate to
                        // 2131296702.
                        if (!(firstCheck != null && firstCheck.getId() == 2131296634)) {
                            NavHostFragment navHostFragment6 = mainActivity.navHostFragment;
                            if (navHostFragment6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                                throw null;
                            }
                            NavDestination secondCheck = navHostFragment6.getNavController().getCurrentDestination();
                            if (!(secondCheck != null && secondCheck.getId() == 2131296961)) {
                                NavHostFragment navHostFragment7 = mainActivity.navHostFragment;
                                if (navHostFragment7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                                    throw null;
                                }
                                navHostFragment7.getNavController().navigate(2131296702, null);
                            }
                        }
                    }
                }
                return;
            // Default covers every kind except 0, so any nonzero kind treats target as a
            // TimerFragment.
            default:
                TimerFragment timerFragment = (TimerFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                int requestIndex = TimerFragment.DEFAULT_REQUEST_INDEX;
                Intrinsics.checkNotNullParameter(timerFragment, "this$0");
                // A null emission throws here, before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // A false value does nothing, and setupRunningPager is not called either.
                if (bool2.booleanValue()) {
                    timerFragment.applyDisplayType();
                    timerFragment.applyShowWhenLocked();
                    TimerFragmentViewModel viewModel = timerFragment.getViewModel();
                    // The cached intervals are emptied on every true emission, before the timer is
                    // started or resumed.
                    viewModel.intervalsByWorkout.clear();
                    TimerService.Companion companion = TimerService.Companion;
                    // The static isRunning flag decides between starting a new run and showing a
                    // run that is already in progress.
                    if (!TimerService.isRunning) {
                        // If the timer can't start, only the permission dialog is shown, but
                        // setupRunningPager below still runs.
                        if (timerFragment.canStartTimer()) {
                            TimerFragmentViewModel viewModel2 = timerFragment.getViewModel();
                            Object workout = timerFragment.getViewModel().startedWorkout.getValue();
                            // This throws if startedWorkout holds no value, before the
                            // last-started time is recorded or the service is started.
                            Intrinsics.checkNotNull(workout);
                            viewModel2.updateLastStartedTime((Workout) workout);
                            timerFragment.startTimerService("aion_ACTION_START", true);
                            RecyclerView.Adapter adapter = ((MainPagerBinding) timerFragment.getBinding()).rvPreview.getAdapter();
                            if (adapter != null) {
                                // totalLaps serves as a page index: if it is 0, both the item
                                // refresh and the scroll target the first page.
                                adapter.notifyItemChanged(timerFragment.getViewModel().totalLaps);
                            }
                            timerFragment.scrollToPage(timerFragment.getViewModel().totalLaps);
                        } else {
                            timerFragment.showPermissionDialog();
                        }
                    } else {
                        TimerFragmentViewModel viewModel3 = timerFragment.getViewModel();
                        int index = TimerService.currentIndex;
                        // The service's current index is copied into totalLaps, so the view model
                        // matches the page the running service is on.
                        viewModel3.totalLaps = index;
                        timerFragment.scrollToPage(index);
                    }
                    // This is reached on all three true paths: a started run, the permission
                    // prompt, and a resumed run.
                    timerFragment.setupRunningPager(true);
                    return;
                }
                return;
        }
    }

    public SwitchObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
