package app.workout.ui;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import co.garnobex.aion.model.args.ExerciseFragmentArg;
import co.garnobex.aion.model.databaseEntity.Exercise;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel;

import collections.ListUtils;

import java.util.ArrayList;

import runtime.Intrinsics;

/**
 * Handles an exercise list returned to the workout screen. It replaces matching exercises,
 * refreshes one adapter row, starts a save and passes the result key on.
 */
public final class ExerciseResultObserver implements u_2 {
    public final WorkoutFragment fragment;
    public final y_2 stateHandle;

    @Override // androidx.lifecycle.u_2
    public final void a(Object obj) {
        WorkoutFragment workoutFragment = this.fragment;
        y_2 stateHandle = this.stateHandle;
        ExerciseFragmentArg exerciseFragmentArg = (ExerciseFragmentArg) obj;
        int i = WorkoutFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
        Intrinsics.checkNotNullParameter(stateHandle, "$this_apply");
        workoutFragment.updateHasIntervals();
        Intrinsics.checkNotNullExpressionValue(exerciseFragmentArg, "result");
        // Matching entries are removed before the new list is appended, so an edit does not
        // duplicate them. The new entries go at the end of the list, not back into their old
        // positions.
        ListUtils.removeAll(workoutFragment.getViewModel().exercises, new ExerciseIntervalMatcher(exerciseFragmentArg));
        ArrayList arrayList = workoutFragment.getViewModel().exercises;
        ArrayList<Exercise> exerciseList = exerciseFragmentArg.getExerciseList();
        // The result must carry both an exercise list and an adapter position, or the not-null
        // checks throw.
        Intrinsics.checkNotNull(exerciseList);
        arrayList.addAll(exerciseList);
        RecyclerView.e_2 adapter = workoutFragment.intervalAdapter;
        if (adapter != null) {
            Integer adapterPosition = exerciseFragmentArg.getAdapterPosition();
            Intrinsics.checkNotNull(adapterPosition);
            adapter.h(adapterPosition.intValue());
            WorkoutFragmentViewModel viewModel = workoutFragment.getViewModel();
            ArrayList<Exercise> exerciseList2 = exerciseFragmentArg.getExerciseList();
            // The save is started as a coroutine, so this observer returns without waiting for it.
            AppUtils.startCoroutine(g0_2.b(viewModel), null, 0, new SaveExerciseListCoroutine(exerciseList2, viewModel, null), 3);
            workoutFragment.updatePreviewList();
            stateHandle.c("KEY._EXERCISE_RESULT");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("intervalAdapter");
        throw null;
    }

    public ExerciseResultObserver(WorkoutFragment workoutFragment, y_2 stateHandle) {
        this.fragment = workoutFragment;
        this.stateHandle = stateHandle;
    }
}
