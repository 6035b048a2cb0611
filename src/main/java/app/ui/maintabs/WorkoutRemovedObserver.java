/*
 * Observer whose type picks one of three fragment reactions. Type 0 receives a Pair of a category
 * id and a Workout for MainTabsFragment. It removes the workout with that id from every category
 * in pendingWorkouts and redraws the outer recycler. It then finds the category by id and, if
 * found, passes the workout, the category's index and the workout's index in it, or null, to
 * startWorkoutAction. Type 1 refreshes PlanTabFragment and scrolls to its newest entry; other
 * types refresh WorkoutFragment's interval list when true arrives.
 */
package app.ui.maintabs;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import app.ui.core.CoreFragment;
import app.databinding.ListScreenBinding2;
import app.databinding.RecyclerBaseBinding;
import app.databinding.RecyclerListBinding;
import app.plan.tabs.PlanTabFragment;
import kotlin.Pair;
import app.ui.ViewUtils;

import java.util.Iterator;
import java.util.Objects;

public final class WorkoutRemovedObserver implements Observer {
    public final int type;
    public final CoreFragment target;

    public WorkoutRemovedObserver(CoreFragment coreFragment, int i) {
        this.type = i;
        this.target = coreFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                Pair valuePair = (Pair) obj;
                // Every category is scanned and the first workout with a matching id is removed
                // from each, so a workout listed under several categories is dropped from all of
                // them; matching is by id, not by object identity.
                for (CategoryWithWorkouts categoryWithWorkouts : mainTabsFragment.getMainViewModel().pendingWorkouts) {
                    Iterator<Workout> it = categoryWithWorkouts.getWorkoutList().iterator();
                    Workout candidate;
                    while (true) {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                        if (Objects.equals(candidate.getId(), ((Workout) valuePair.getSecond()).getId())) {
                            break;
                        }
                    }
                    Workout workout = candidate;
                    if (workout != null) {
                        categoryWithWorkouts.getWorkoutList().remove(workout);
                    }
                }
                // The adapter may be absent, in which case the redraw is skipped.
                RecyclerView.Adapter adapter = ((RecyclerBaseBinding) mainTabsFragment.getBinding()).recycler.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Linear search for the category whose id equals the Pair's first value;
                // categoryIndex ends at its position, or -1 when none matches, and -1 skips the
                // rest.
                Iterator<CategoryWithWorkouts> it2 = mainTabsFragment.getMainViewModel().pendingWorkouts.iterator();
                int categoryIndex = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        categoryIndex = -1;
                        break;
                    } else if (it2.next().getCategory().getId() == ((Number) valuePair.getFirst()).longValue()) {
                        break;
                    } else {
                        categoryIndex++;
                    }
                }
                if (categoryIndex >= 0) {
                    // Looks up the workout by id inside the found category; num becomes its index
                    // there, or null when it is absent.
                    Iterator<Workout> it3 = mainTabsFragment.getMainViewModel().pendingWorkouts.get(categoryIndex).getWorkoutList().iterator();
                    Workout candidate2;
                    while (true) {
                        if (!it3.hasNext()) {
                            candidate2 = null;
                            break;
                        }
                        candidate2 = it3.next();
                        if (Objects.equals(candidate2.getId(), ((Workout) valuePair.getSecond()).getId())) {
                            break;
                        }
                    }
                    Workout workout2 = candidate2;
                    Integer num;
                    if (workout2 != null) {
                        num = Integer.valueOf(mainTabsFragment.getMainViewModel().pendingWorkouts.get(categoryIndex).getWorkoutList().indexOf(workout2));
                    } else {
                        num = null;
                    }
                    Workout workout3 = (Workout) valuePair.getSecond();
                    Integer defineType = mainTabsFragment.getMainViewModel().pendingWorkouts.get(categoryIndex).getCategory().getDefineType();
                    // getDefineType must be non-null, or this throws before startWorkoutAction
                    // runs.
                    Objects.requireNonNull(defineType);
                    defineType.intValue();
                    mainTabsFragment.startWorkoutAction(workout3, categoryIndex, num);
                    return;
                }
                return;
            case 1:
                PlanTabFragment planTabFragment = (PlanTabFragment) this.target;
                Boolean bool = (Boolean) obj;
                TextView textView = ((RecyclerListBinding) planTabFragment.getBinding()).txtDescAdd;
                ViewUtils.setVisibilityState(textView, false, false);
                planTabFragment.refreshItems();
                ((RecyclerListBinding) planTabFragment.getBinding()).recyclerView.postDelayed(() -> ((RecyclerListBinding) planTabFragment.getBinding()).recyclerView.smoothScrollToPosition(planTabFragment.getViewModel().workouts.size() - 1), 100L);
                if (planTabFragment.getViewModel().workouts.size() == 2) {
                    ((RecyclerListBinding) planTabFragment.getBinding()).recyclerView.postDelayed(() -> ((RecyclerListBinding) planTabFragment.getBinding()).recyclerView.smoothScrollToPosition(0), 300L);
                    return;
                }
                return;
            default:
                WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                // Only true is handled: the add hint is shown when no intervals remain, then the
                // interval adapter redraws and the preview list is rebuilt.
                if (bool2.booleanValue()) {
                    if (workoutFragment.getViewModel().intervals.isEmpty()) {
                        TextView textView2 = ((ListScreenBinding2) workoutFragment.getBinding()).txtDescAdd;
                        ViewUtils.setVisibilityState(textView2, true, false);
                    }
                    RecyclerView.Adapter intervalAdapter = workoutFragment.intervalAdapter;
                    intervalAdapter.notifyDataSetChanged();
                    workoutFragment.updatePreviewList();
                    return;
                }
                return;
        }
    }
}
