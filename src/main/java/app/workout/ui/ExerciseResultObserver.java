/*
 * Applies an exercise list returned by another screen to the workout shown by the fragment. When a
 * result arrives, matching exercises in the view model are replaced with the returned ones and the
 * affected interval row is redrawn. The list is saved in the view model's scope, the preview is
 * refreshed, and the result key is removed from the state handle.
 */
package app.workout.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import co.garnobex.aion.model.args.ExerciseFragmentArg;
import co.garnobex.aion.model.databaseEntity.Exercise;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseResultObserver implements Observer {
    public final WorkoutFragment fragment;
    public final SavedStateHandle stateHandle;

    @Override // androidx.lifecycle.u_2
    public final void onChanged(Object obj) {
        WorkoutFragment workoutFragment = this.fragment;
        SavedStateHandle stateHandle = this.stateHandle;
        ExerciseFragmentArg exerciseFragmentArg = (ExerciseFragmentArg) obj;
        int i = WorkoutFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
        Intrinsics.checkNotNullParameter(stateHandle, "$this_apply");
        workoutFragment.updateHasIntervals();
        Intrinsics.checkNotNullExpressionValue(exerciseFragmentArg, "result");
        // Exercises accepted by the matcher built from this result are removed first and the
        // returned list is appended after them. For example, 5 exercises with 2 matching plus a
        // 3-item result leaves 6.
        CollectionsKt.removeAll(workoutFragment.getViewModel().exercises, new ExerciseIntervalMatcher(exerciseFragmentArg));
        ArrayList arrayList = workoutFragment.getViewModel().exercises;
        ArrayList<Exercise> exerciseList = exerciseFragmentArg.getExerciseList();
        // The result must carry a list; a null list throws NullPointerException after the matching
        // entries are already removed.
        Intrinsics.checkNotNull(exerciseList);
        arrayList.addAll(exerciseList);
        RecyclerView.Adapter adapter = workoutFragment.intervalAdapter;
        if (adapter != null) {
            // The result must also carry a row position, and only that row is redrawn.
            Integer adapterPosition = exerciseFragmentArg.getAdapterPosition();
            Intrinsics.checkNotNull(adapterPosition);
            adapter.notifyItemChanged(adapterPosition.intValue());
            WorkoutFragmentViewModel viewModel = workoutFragment.getViewModel();
            ArrayList<Exercise> exerciseList2 = exerciseFragmentArg.getExerciseList();
            // The save runs in viewModelScope, so it is cancelled if the view model is cleared. It
            // saves the result's list, not the merged view-model list.
            AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, cont) -> SaveExerciseListCoroutineKt.saveExerciseListCoroutine(exerciseList2, viewModel, (Continuation) cont), 3);
            workoutFragment.updatePreviewList();
            // Removing the key stops this same result from being applied again on a later
            // observation.
            stateHandle.remove("KEY._EXERCISE_RESULT");
            return;
        }
        // Reached only when intervalAdapter was never set. By then the exercise list has already
        // been edited, and the key stays in the handle.
        Intrinsics.throwUninitializedPropertyAccessException("intervalAdapter");
        throw null;
    }

    public ExerciseResultObserver(WorkoutFragment workoutFragment, SavedStateHandle stateHandle) {
        this.fragment = workoutFragment;
        this.stateHandle = stateHandle;
    }
}
