/*
 * Observer dispatching on type to three fragments. Type 0 schedules a showcase on MainTabsFragment
 * through runShowcase with 500 and keeps the returned job. Type 1 hides PlanTabFragment's add hint
 * and refreshes its items. Other types take a loaded Workout for WorkoutFragment: they log an
 * access event, copy the workout and its duration into the view model and retitle both headers.
 * Intervals are loaded on the IO dispatcher when none are held, start or edit mode is chosen, the
 * activity's ripple is updated, a fix-workout dialog may open, and a showcase with 2000 is
 * scheduled last.
 */
package app.ui.maintabs;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import co.garnobex.aion.model.WorkoutHeader;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel;

import app.adapter.CategoryAdapter;
import app.cache.AnalyticsLogger;
import app.ui.core.CoreFragment;
import app.util.AppUtils;
import app.databinding.ConstraintTripleBaseBinding;
import app.databinding.RecyclerListBinding;
import kotlinx.coroutines.Dispatchers;
import app.plan.tabs.PlanTabFragment;
import app.ui.ViewUtils;
import app.workout.ui.StartWorkoutButtonAction;
import app.workout.ui.WorkoutDataLoadCoroutineKt;

public final class WorkoutSelectedObserver implements Observer {
    public final int type;
    public final CoreFragment target;

    public WorkoutSelectedObserver(CoreFragment coreFragment, int i) {
        this.type = i;
        this.target = coreFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                Boolean bool = (Boolean) obj;
                // The returned job is stored on the fragment, replacing any earlier reference.
                mainTabsFragment.showcaseJob = mainTabsFragment.runShowcase(500L, new LaunchCoroutineAction(mainTabsFragment));
                return;
            case 1:
                PlanTabFragment planTabFragment = (PlanTabFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                TextView textView = ((RecyclerListBinding) planTabFragment.getBinding()).txtDescAdd;
                ViewUtils.setVisibilityState(textView, false, false);
                planTabFragment.refreshItems();
                return;
            default:
                WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                Workout workout = (Workout) obj;
                // The analytics event is skipped for a workout whose name is null.
                String name = workout.getName();
                if (name != null) {
                    AnalyticsLogger.logEvent(workoutFragment.analytics, "Workout_accessed", name);
                }
                WorkoutFragmentViewModel viewModel = workoutFragment.getViewModel();
                viewModel.workout = workout;
                // totalDuration is seeded from the workout's stored duration; CategoryListObserver
                // later compares the two values to decide whether to save settings.
                workoutFragment.getViewModel().totalDuration = workoutFragment.getViewModel().getWorkout().getDuration();
                WorkoutHeader workoutHeader = workoutFragment.getViewModel().topHeaders.get(0);
                // A null title becomes an empty string, so the header never receives null.
                String workoutTitle = workoutFragment.getWorkoutTitle();
                if (workoutTitle == null) {
                    workoutTitle = "";
                }
                workoutHeader.setMainTitle(workoutTitle);
                WorkoutHeader workoutHeader2 = workoutFragment.getViewModel().bottomHeaders.get(0);
                String workoutTitle2 = workoutFragment.getWorkoutTitle();
                if (workoutTitle2 == null) {
                    workoutTitle2 = "";
                }
                workoutHeader2.setMainTitle(workoutTitle2);
                RecyclerView.Adapter adapter = workoutFragment.bottomHeaderAdapter;
                adapter.notifyItemChanged(0);
                CategoryAdapter<WorkoutHeader, ConstraintTripleBaseBinding> categoryAdapter = workoutFragment.bottomHeaderAdapter;
                workoutFragment.replaceAdapter(categoryAdapter);
                // Interval data is loaded in the view model's scope on the IO dispatcher only when
                // the list is empty, so a list that is already populated is not reloaded on a
                // later emission.
                if (workoutFragment.getViewModel().intervals.isEmpty()) {
                    WorkoutFragmentViewModel viewModel2 = workoutFragment.getViewModel();
                    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), 0, (scope, continuation) -> WorkoutDataLoadCoroutineKt.loadWorkoutData(viewModel2, (kotlin.coroutines.Continuation) continuation), 2);
                }
                // Start mode is chosen when the workout is opened from a plan or has zero
                // duration; e.g. a workout with a nonzero duration outside a plan opens in edit
                // mode.
                if (workoutFragment.getNavArgs().getContainedInPlan()) {
                    workoutFragment.showStartWorkoutMode();
                } else if (workoutFragment.getViewModel().totalDuration == 0L) {
                    workoutFragment.showStartWorkoutMode();
                } else {
                    workoutFragment.showEditMode();
                }
                ((MainActivity) workoutFragment.requireActivity()).setWorkoutRippleVisible(workoutFragment.isTimerRunningForWorkout(false), true);
                if (workoutFragment.getNavArgs().getShowEmptyEntityDialog()) {
                    FragmentActivity activity = workoutFragment.requireActivity();
                    MainActivity mainActivity;
                    // The dialog needs MainActivity; under any other host activity it is skipped
                    // instead of failing a cast.
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    } else {
                        mainActivity = null;
                    }
                    if (mainActivity != null) {
                        Workout workout2 = workoutFragment.getViewModel().getWorkout();
                        String string = workoutFragment.getString(2131951918);
                        mainActivity.showFixWorkoutDialog(workout2, null, string, "", null, null);
                    }
                }
                // Showcase scheduling runs last and overwrites showcaseJob on every emission.
                workoutFragment.showcaseJob = workoutFragment.runShowcase(2000L, new StartWorkoutButtonAction(workoutFragment));
                return;
        }
    }
}
