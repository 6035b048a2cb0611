/*
 * Observer whose kind field picks one of two reactions. Kind 0 takes a loaded Plan for the plan
 * container: it stores the plan in the view model, starts background loads, updates the start
 * button and fills the header. Any other kind takes a Workout for the timer screen and restarts
 * its timer setup. Both paths launch their work through AppUtils.startCoroutine on the view
 * model's scope with the IO dispatcher, so the observer returns before that work is done.
 */
package app.plan;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.model.enums.TimerFragmentMode;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;
import co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel;

import app.cache.AnalyticsLogger;
import app.util.AppUtils;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.databinding.TabbedPagerBaseBinding;
import app.timer.StartTimerCoroutine;
import app.ui.core.CoreFragment;

public final class PlanWorkoutObserver implements Observer {
    public final int kind;
    public final CoreFragment owner;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0:
                {
                    PlanContainerFragment fragment = (PlanContainerFragment) this.owner;
                    Plan plan = (Plan) object;
                    String name = plan.getName();
                    if (name != null) {
                        // The analytics event is logged only for plans that have a name.
                        AnalyticsLogger.logEvent(fragment.getAnalytics(), "Plan_accessed", name);
                    }
                    // The plan is stored on the view model first. The title below is read back
                    // from the view model, not from the emitted value.
                    fragment.getViewModel().plan = plan;
                    PlaneContainerViewModel model = fragment.getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // The three coroutines are launched one after another on the same scope and
                    // dispatcher, so nothing here waits for one before starting the next.
                    AppUtils.startCoroutine(scope, dispatcher, 0, new FindWorkoutsForPlanCoroutine(model, null), 2);
                    PlaneContainerViewModel model1 = fragment.getViewModel();
                    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model1), dispatcher, 0, new LoadInstructionsCoroutine(model1, null), 2);
                    PlaneContainerViewModel model2 = fragment.getViewModel();
                    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model2), dispatcher, 0, new LoadReminderCoroutine(model2, null), 2);
                    fragment.updateFabVisibility(true);
                    TextView title = ((TabbedPagerBaseBinding) fragment.getBinding()).txtTitle1;
                    Plan currentPlan = fragment.getViewModel().plan;
                    // The title is set null-safely, so a plan missing from the view model leaves
                    // the title empty.
                    title.setText(currentPlan != null ? currentPlan.getName() : null);
                    ((TabbedPagerBaseBinding) fragment.getBinding()).txtShortDescSecondary.setText("Workouts");
                    // The fix dialog is offered only when the fixPlan argument is set and the host
                    // activity is a MainActivity. Otherwise nothing happens.
                    if (fragment.getArgs().fixPlan) {
                        FragmentActivity hostActivity = fragment.requireActivity();
                        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                        if (mainActivity != null) {
                            Plan planToFix = fragment.getViewModel().plan;
                            String okay = fragment.getString(2131951918);
                            MainActivity.showFixWorkoutDialog(mainActivity, null, planToFix, okay, "", null,
                                    "The Plan is empty. Add some Workouts to fix it.");
                        }
                    }
                    return;
                }
            default:
                {
                    TimerFragment fragment = (TimerFragment) this.owner;
                    Workout workout = (Workout) object;
                    // A null workout is ignored, and the timer view model is left untouched.
                    if (workout != null) {
                        fragment.getViewModel().lastIntervalIndex = TimerFragmentMode.MODE_RUNNING.getMode();
                        // The intervals are cleared before the timer coroutine is launched, so it
                        // starts from an empty list.
                        fragment.getViewModel().intervals.clear();
                        TimerFragmentViewModel model = fragment.getViewModel();
                        AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), 0, new StartTimerCoroutine(model, null), 2);
                    }
                    return;
                }
        }
    }

    public PlanWorkoutObserver(CoreFragment coreFragment, int kind) {
        this.kind = kind;
        this.owner = coreFragment;
    }
}
