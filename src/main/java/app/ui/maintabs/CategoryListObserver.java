/*
 * Routes LiveData updates to one of two fragments, chosen by the integer type fixed at
 * construction. Type 0 copies an emitted list of categories into the main view model's
 * pendingWorkouts list, sorts it with CategoryPositionComparator and redraws the whole category
 * adapter of MainTabsFragment. Any other type treats the emission as a signal for WorkoutFragment.
 * It then reconciles the bottom header adapter, the start-workout button and the preview
 * empty-view with the view model's editing state, interval list and total duration, saving
 * settings when the duration changed. The target must match the type, since each branch casts it
 * without a check.
 */
package app.ui.maintabs;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.garnobex.aion.model.WorkoutHeader;
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import app.adapter.CategoryAdapter;
import app.ui.core.CoreFragment;
import app.databinding.ConstraintTripleBaseBinding;
import app.databinding.ListScreenBinding2;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the category list, anything else for the workout
     * screen; a target of the wrong fragment class fails with ClassCastException.
     */
    public final int type;
    public final CoreFragment target;

    public CategoryListObserver(CoreFragment coreFragment, int i) {
        this.type = i;
        this.target = coreFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                List<CategoryWithWorkouts> list = (List) obj;
                // The list is cleared and refilled in place rather than replaced, so every holder
                // of a reference to this same ArrayList sees the new contents; an empty emission
                // leaves it empty.
                mainTabsFragment.getMainViewModel().pendingWorkouts.clear();
                ArrayList<CategoryWithWorkouts> arrayList = mainTabsFragment.getMainViewModel().pendingWorkouts;
                arrayList.addAll(list);
                ArrayList<CategoryWithWorkouts> arrayList2 = mainTabsFragment.getMainViewModel().pendingWorkouts;
                // Sorting is skipped for zero or one element, where the order cannot change.
                if (arrayList2.size() > 1) {
                    java.util.Collections.sort(arrayList2, new CategoryPositionComparator());
                }
                RecyclerView.Adapter adapter = mainTabsFragment.categoryWorkoutAdapter;
                // The whole data set is reported changed because sorting may have moved any
                // category, so no single-item notification would be accurate.
                adapter.notifyDataSetChanged();
                return;
            default:
                WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                Boolean bool = (Boolean) obj;
                int insertBottomHeader;
                // The bottom header belongs inside the concatenated list only while editing a
                // workout that already has intervals; e.g. editing with 3 intervals takes the
                // insert path, while viewing, or editing with none, takes the replace path.
                if (workoutFragment.getViewModel().isEditing() && !workoutFragment.getViewModel().intervals.isEmpty()) {
                    insertBottomHeader = 1;
                } else {
                    insertBottomHeader = 0;
                }
                if (insertBottomHeader != 0) {
                    ConcatAdapter concatAdapter = workoutFragment.concatAdapter;
                    // Passes the position of the current last adapter, so with four adapters
                    // present the value is 3.
                    int size = concatAdapter.getAdapters().size() - 1;
                    CategoryAdapter<WorkoutHeader, ConstraintTripleBaseBinding> categoryAdapter = workoutFragment.bottomHeaderAdapter;
                    workoutFragment.insertAdapter(size, categoryAdapter);
                } else {
                    CategoryAdapter<WorkoutHeader, ConstraintTripleBaseBinding> categoryAdapter2 = workoutFragment.bottomHeaderAdapter;
                    workoutFragment.replaceAdapter(categoryAdapter2);
                }
                // A zero total duration hides the start button in every mode, shows start-workout
                // mode outside editing, and sets the preview empty-view on the first bottom header
                // by the same editing-with-intervals rule used above.
                if (workoutFragment.getViewModel().totalDuration == 0L) {
                    if (!workoutFragment.getViewModel().isEditing()) {
                        workoutFragment.showStartWorkoutMode();
                    }
                    TextView textView = ((ListScreenBinding2) workoutFragment.getBinding()).fabStartWorkout;
                    textView.setVisibility(8);
                    workoutFragment.getViewModel().bottomHeaders.get(0).setShowPreviewEmptyView(workoutFragment.getViewModel().isEditing() && !workoutFragment.getViewModel().intervals.isEmpty());
                    RecyclerView.Adapter adapter2 = workoutFragment.bottomHeaderAdapter;
                    adapter2.notifyItemChanged(0);
                } else {
                    // With a nonzero duration the empty-view is always cleared, and the start
                    // button is revealed only when not editing, not opened from a plan and no
                    // timer is running for this workout.
                    workoutFragment.getViewModel().bottomHeaders.get(0).setShowPreviewEmptyView(false);
                    RecyclerView.Adapter adapter3 = workoutFragment.bottomHeaderAdapter;
                    adapter3.notifyItemChanged(0);
                    if (!(workoutFragment.getViewModel().isEditing() || workoutFragment.getNavArgs().getContainedInPlan() || workoutFragment.isTimerRunningForWorkout(false))) {
                        TextView textView2 = ((ListScreenBinding2) workoutFragment.getBinding()).fabStartWorkout;
                        ViewUtils.setVisibilityState(textView2, true, false);
                    }
                }
                // Saves only when the view model's total differs from the workout's stored
                // duration, so an unchanged duration causes no save.
                if (workoutFragment.getViewModel().totalDuration != workoutFragment.getViewModel().getWorkout().getDuration()) {
                    workoutFragment.getViewModel().saveWorkoutSettings();
                }
                // Runs on every emission, whichever duration branch ran above.
                workoutFragment.updateTotalDuration();
                return;
        }
    }
}
