/*
 * Applies an edited interval returned by the interval settings screen. It writes the interval back
 * into the view model's list, redraws every row, updates the preview and saves the intervals. The
 * result key is then removed, so each result is handled once.
 */
package app.workout.ui;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import co.garnobex.aion.model.databaseEntity.Interval;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IntervalResultObserver implements Observer {
    public final WorkoutFragment fragment;
    public final SavedStateHandle stateHandle;

    @Override // androidx.lifecycle.u_2
    public final void onChanged(Object obj) {
        WorkoutFragment workoutFragment = this.fragment;
        SavedStateHandle stateHandle = this.stateHandle;
        Interval interval = (Interval) obj;
        int i = WorkoutFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
        Intrinsics.checkNotNullParameter(stateHandle, "$this_apply");
        workoutFragment.updateHasIntervals();
        Intrinsics.checkNotNullExpressionValue(interval, "result");
        // The slot is found by equality, so the first element equal to the result is replaced. If
        // none is equal, indexOf gives -1 and set is called with that index.
        workoutFragment.getViewModel().intervals.set(workoutFragment.getViewModel().intervals.indexOf(interval), interval);
        RecyclerView.Adapter adapter = workoutFragment.intervalAdapter;
        if (adapter != null) {
            // The result carries no row position, so every row is redrawn instead of a single one.
            adapter.notifyDataSetChanged();
            workoutFragment.updatePreviewList();
            workoutFragment.getViewModel().saveIntervals();
            stateHandle.remove("KEY._INTERVAL_SETTING_RESULT");
            return;
        }
        // Reached only when intervalAdapter is unset. The list slot has already been replaced, but
        // nothing has been saved and the key is kept.
        Intrinsics.throwUninitializedPropertyAccessException("intervalAdapter");
        throw null;
    }

    public IntervalResultObserver(WorkoutFragment workoutFragment, SavedStateHandle stateHandle) {
        this.fragment = workoutFragment;
        this.stateHandle = stateHandle;
    }
}
