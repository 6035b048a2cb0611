/*
 * Observer dispatching on type among three fragments. Type 0 handles a Pair of an int and a
 * Workout for MainTabsFragment. A first value of -1 runs the share coroutine for that workout. Any
 * other value inserts the workout into the selected category, writes that category back into
 * pendingWorkouts, notifies the inner RecyclerView and scrolls toward the end. Type 1 ends
 * reordering on PlanTabFragment when false arrives, saving the list and detaching drag support.
 * Other types rename the workout on WorkoutFragment, updating both header rows and the workout
 * entity.
 */
package app.ui.maintabs;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import co.garnobex.aion.model.WorkoutHeader;
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import app.ui.core.CoreFragment;
import app.util.AppUtils;
import app.databinding.ImageRecyclerBinding;
import app.ui.main.ShareWorkoutCoroutine;
import app.plan.tabs.PlanTabFragment;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class WorkoutAddedObserver implements Observer {
    public final int type;
    public final CoreFragment target;

    public WorkoutAddedObserver(CoreFragment coreFragment, int i) {
        this.type = i;
        this.target = coreFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                Pair valuePair = (Pair) obj;
                // -1 in the first slot selects the share path: the view model, the workout, a
                // refresh action and a path callback are handed to ShareWorkoutCoroutine and run
                // through AppUtils.runBlocking.
                if (((Number) valuePair.getFirst()).intValue() == -1) {
                    Workout workout = (Workout) valuePair.getSecond();
                    MainFragmentViewModel mainViewModel = mainTabsFragment.getMainViewModel();
                    PathUiCallback2 pathUiCallback = new PathUiCallback2(mainTabsFragment);
                    RefreshUiAction refreshUiAction = new RefreshUiAction(mainTabsFragment);
                    AppUtils.runBlocking(new ShareWorkoutCoroutine(mainViewModel, workout, refreshUiAction, pathUiCallback));
                } else {
                    List<Workout> workoutList;
                    CategoryWithWorkouts categoryWithWorkouts = mainTabsFragment.selectedWorkouts;
                    // The workout is inserted one before the end of the list, so the last entry
                    // stays last; with 5 workouts it goes to index 4 and the former last item
                    // moves to 5. A null selection or a null list skips the insert.
                    if (!(categoryWithWorkouts == null || (workoutList = categoryWithWorkouts.getWorkoutList()) == null)) {
                        CategoryWithWorkouts categoryWithWorkouts2 = mainTabsFragment.selectedWorkouts;
                        Objects.requireNonNull(categoryWithWorkouts2);
                        workoutList.add(categoryWithWorkouts2.getWorkoutList().size() - 1, (Workout) valuePair.getSecond());
                    }
                    ArrayList<CategoryWithWorkouts> arrayList = mainTabsFragment.getMainViewModel().pendingWorkouts;
                    // The category is found with indexOf in pendingWorkouts and the same object is
                    // written back at that index.
                    int indexOfCategory = mainTabsFragment.getMainViewModel().pendingWorkouts.indexOf(mainTabsFragment.selectedWorkouts);
                    CategoryWithWorkouts categoryWithWorkouts3 = mainTabsFragment.selectedWorkouts;
                    Objects.requireNonNull(categoryWithWorkouts3);
                    arrayList.set(indexOfCategory, categoryWithWorkouts3);
                    ImageRecyclerBinding imageRecyclerBinding = mainTabsFragment.itemBinding;
                    if (imageRecyclerBinding != null) {
                        RecyclerView recyclerView = imageRecyclerBinding.recyclerView;
                        if (recyclerView != null) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                CategoryWithWorkouts categoryWithWorkouts4 = mainTabsFragment.selectedWorkouts;
                                Objects.requireNonNull(categoryWithWorkouts4);
                                // After the insert the new workout sits at size - 2; e.g. with 6
                                // items now, position 4 is reported as inserted.
                                adapter.notifyItemInserted(categoryWithWorkouts4.getWorkoutList().size() - 2);
                            }
                        }
                    }
                    ImageRecyclerBinding imageRecyclerBinding2 = mainTabsFragment.itemBinding;
                    if (imageRecyclerBinding2 != null) {
                        RecyclerView recyclerView2 = imageRecyclerBinding2.recyclerView;
                        if (recyclerView2 != null) {
                            // The scroll is posted to the view's message queue, so it runs on a
                            // later pass rather than inside this callback, and it targets position
                            // getItemCount() - 2.
                            recyclerView2.post(() -> recyclerView2.smoothScrollToPosition(recyclerView2.getAdapter().getItemCount() - 2));
                        }
                    }
                    return;
                }
                return;
            case 1:
                PlanTabFragment planTabFragment = (PlanTabFragment) this.target;
                Boolean bool = (Boolean) obj;
                // Only false, the end of reordering, does work: the list is saved, then the
                // ItemTouchHelper is detached by passing a null RecyclerView, and the items are
                // refreshed.
                if (!bool.booleanValue()) {
                    planTabFragment.setReordering(false);
                    planTabFragment.getViewModel().saveWorkoutList();
                    ((androidx.recyclerview.widget.ItemTouchHelper) planTabFragment.getItemTouchHelper()).attachToRecyclerView(null);
                    planTabFragment.refreshItems();
                    return;
                }
                return;
            default:
                WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                String str = (String) obj;
                // The new name goes to the first top header and the first bottom header, each
                // adapter is told item 0 changed, and the workout entity receives the same name;
                // both header lists need at least one entry.
                WorkoutHeader workoutHeader = workoutFragment.getViewModel().topHeaders.get(0);
                workoutHeader.setMainTitle(str);
                workoutFragment.getViewModel().bottomHeaders.get(0).setMainTitle(str);
                RecyclerView.Adapter topAdapter = workoutFragment.topHeaderAdapter;
                topAdapter.notifyItemChanged(0);
                RecyclerView.Adapter bottomAdapter = workoutFragment.bottomHeaderAdapter;
                bottomAdapter.notifyItemChanged(0);
                workoutFragment.getViewModel().getWorkout().setName(str);
                return;
        }
    }
}
