/*
 * Observer shared by three fragments, chosen by kind. Kind 0 refreshes workouts on IO for the main
 * tabs view model and redraws the workout adapter. Kind 1 dismisses the plan tab's power menu. Any
 * other kind redraws a workout fragment's intervals and recomputes its total. It then shows the
 * start button or the add hint when their conditions hold.
 */
package app.ui.maintabs;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.core.CoreFragment;
import co.garnobex.aion.ui.fragment.main.tab.MainTabFragmentViewModel;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;
import app.databinding.ListScreenBinding2;
import app.plan.tabs.PlanTabFragment;
import app.ui.ViewUtils;

import com.skydoves.powermenu.AbstractPowerMenu;

public final class WorkoutObserver implements Observer {
    public final int kind;
    public final CoreFragment fragment;

    public WorkoutObserver(CoreFragment coreFragment, int i) {
        this.kind = i;
        this.fragment = coreFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MainTabsFragment mainTabsFragment = (MainTabsFragment) this.fragment;
                    Boolean loaded = (Boolean) obj;
                    // Only true triggers the refresh; false does nothing and null throws when
                    // unboxed.
                    if (loaded) {
                        MainTabFragmentViewModel model = mainTabsFragment.getTabViewModel();
                        app.util.AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), 0, new RefreshWorkoutsBlock(model), 2);
                        // categoryWorkoutAdapter has no null check, so it must exist before this
                        // fires.
                        RecyclerView.Adapter adapter = mainTabsFragment.categoryWorkoutAdapter;
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 1:
                {
                    PlanTabFragment planTabFragment = (PlanTabFragment) this.fragment;
                    AbstractPowerMenu menu = planTabFragment.powerMenu;
                    if (menu != null) {
                        // The observed value is ignored, and a menu that was never created is
                        // skipped.
                        menu.dismiss();
                    }
                    return;
                }
            default:
                {
                    WorkoutFragment workoutFragment = (WorkoutFragment) this.fragment;
                    RecyclerView.Adapter adapter = workoutFragment.intervalAdapter;
                    adapter.notifyDataSetChanged();
                    // The total is recomputed before the check below reads totalDuration.
                    workoutFragment.updateTotalDuration();
                    // The start button is shown only when not editing, no timer runs for this
                    // workout, and the total is above zero; for example, a total of 0 leaves it
                    // unchanged. This code only ever shows the button, never hides it.
                    if (!workoutFragment.getViewModel().isEditing() && !workoutFragment.isTimerRunningForWorkout(false) && workoutFragment.getViewModel().totalDuration > 0L) {
                        TextView fabStartWorkout = ((ListScreenBinding2) workoutFragment.getBinding()).fabStartWorkout;
                        ViewUtils.setVisibilityState(fabStartWorkout, true, false);
                    }
                    // An empty interval list shows the add hint; a non-empty one leaves the hint
                    // as it was.
                    if (workoutFragment.getViewModel().intervals.isEmpty()) {
                        TextView txtDescAdd = ((ListScreenBinding2) workoutFragment.getBinding()).txtDescAdd;
                        ViewUtils.setVisibilityState(txtDescAdd, true, false);
                    }
                    return;
                }
        }
    }
}
