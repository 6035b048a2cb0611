/*
 * Applies the workout and reminder settings returned by the settings screen. If either differs
 * from the view model's current value, it stores the new workout and retitles the first entry in
 * both the full and filtered header lists. It then redraws row 0 of the top and bottom header
 * adapters, stores the reminder, and saves the settings and the reminder. The result key is
 * removed whether or not anything changed, as long as no adapter check throws first.
 */
package app.workout.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import co.garnobex.aion.model.WorkoutHeader;
import co.garnobex.aion.model.args.ReturningSettingArg;
import co.garnobex.aion.model.databaseEntity.Reminder;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSettingResultObserver implements Observer {
    public final WorkoutFragment fragment;
    public final SavedStateHandle stateHandle;

    @Override // androidx.lifecycle.u_2
    public final void onChanged(Object obj) {
        WorkoutFragment workoutFragment = this.fragment;
        SavedStateHandle stateHandle = this.stateHandle;
        ReturningSettingArg returningSettingArg = (ReturningSettingArg) obj;
        int i = WorkoutFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
        Intrinsics.checkNotNullParameter(stateHandle, "$this_apply");
        // areEqual is a null-safe equals. When both values match, only the key removal at the end
        // runs.
        if (!Intrinsics.areEqual(workoutFragment.getViewModel().getWorkout(), returningSettingArg.getWorkout()) || !Intrinsics.areEqual(workoutFragment.getViewModel().getReminder(), returningSettingArg.getReminder())) {
            workoutFragment.updateHasIntervals();
            WorkoutFragmentViewModel workoutViewModel = workoutFragment.getViewModel();
            Workout newWorkout = returningSettingArg.getWorkout();
            // A changed result must carry a workout; a null one throws before anything is
            // modified.
            Intrinsics.checkNotNull(newWorkout);
            Objects.requireNonNull(workoutViewModel);
            workoutViewModel.workout = newWorkout;
            // Only the first header is retitled, so the header list must be non-empty or get(0)
            // throws.
            WorkoutHeader workoutHeader = workoutFragment.getViewModel().workoutHeaders.get(0);
            String str = "";
            // With useAutoName, a null or empty name falls back to autoName; otherwise the name is
            // used as it is. For example, name "" with autoName "Run 3" gives "Run 3", and name
            // "Legs" gives "Legs". Any null becomes "".
            if (workoutFragment.getNavArgs().useAutoName) {
                Workout workout = returningSettingArg.getWorkout();
                String name = workout != null ? workout.getName() : null;
                if (name == null || name.length() == 0) {
                    Workout workout2 = returningSettingArg.getWorkout();
                    String autoName = workout2 != null ? workout2.getAutoName() : null;
                    if (autoName == null) {
                        autoName = str;
                    }
                    workoutHeader.setMainTitle(autoName);
                } else {
                    Workout workout2 = returningSettingArg.getWorkout();
                    String name2 = workout2 != null ? workout2.getName() : null;
                    if (name2 == null) {
                        name2 = str;
                    }
                    workoutHeader.setMainTitle(name2);
                }
            } else {
                Workout workout = returningSettingArg.getWorkout();
                String name3 = workout != null ? workout.getName() : null;
                if (name3 == null) {
                    name3 = str;
                }
                workoutHeader.setMainTitle(name3);
            }
            RecyclerView.Adapter topAdapter = workoutFragment.topHeaderAdapter;
            if (topAdapter != null) {
                // Redraws row 0 only, matching the single header just retitled.
                topAdapter.notifyItemChanged(0);
                // The filtered list is separate, so its first header gets the same title, computed
                // by the same rule.
                WorkoutHeader workoutHeader2 = workoutFragment.getViewModel().filteredWorkoutHeaders.get(0);
                if (workoutFragment.getNavArgs().useAutoName) {
                    Workout workout = returningSettingArg.getWorkout();
                    String name4 = workout != null ? workout.getName() : null;
                    if (name4 == null || name4.length() == 0) {
                        Workout workout2 = returningSettingArg.getWorkout();
                        String autoName2 = workout2 != null ? workout2.getAutoName() : null;
                        if (autoName2 == null) {
                            autoName2 = str;
                        }
                        workoutHeader2.setMainTitle(autoName2);
                    } else {
                        Workout workout2 = returningSettingArg.getWorkout();
                        String name5 = workout2 != null ? workout2.getName() : null;
                        if (name5 == null) {
                            name5 = str;
                        }
                        workoutHeader2.setMainTitle(name5);
                    }
                } else {
                    Workout workout = returningSettingArg.getWorkout();
                    String name6 = workout != null ? workout.getName() : null;
                    if (name6 == null) {
                        name6 = str;
                    }
                    workoutHeader2.setMainTitle(name6);
                }
                RecyclerView.Adapter bottomAdapter = workoutFragment.bottomHeaderAdapter;
                if (bottomAdapter != null) {
                    bottomAdapter.notifyItemChanged(0);
                    if (workoutFragment.getNavArgs().useAutoName) {
                        // This reads the workout just stored in the view model. Once it has a
                        // non-empty name, its autoName is emptied, so later titles come from the
                        // name.
                        String name7 = workoutFragment.getViewModel().getWorkout().getName();
                        if (!(name7 == null || name7.length() == 0)) {
                            workoutFragment.getViewModel().getWorkout().setAutoName(str);
                        }
                    }
                    WorkoutFragmentViewModel viewModel = workoutFragment.getViewModel();
                    Reminder reminder = returningSettingArg.getReminder();
                    // The reminder must be non-null here. By this point the workout and both
                    // titles are already updated.
                    Intrinsics.checkNotNull(reminder);
                    Objects.requireNonNull(viewModel);
                    viewModel.reminder = reminder;
                    // Both fields are assigned before either save starts, so the settings save and
                    // the reminder save on the IO dispatcher see the new values.
                    workoutFragment.getViewModel().saveWorkoutSettings();
                    WorkoutFragmentViewModel viewModel2 = workoutFragment.getViewModel();
                    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), 0, (scope, cont) -> SaveReminderCoroutineKt.saveReminderCoroutine(viewModel2, (Continuation) cont), 2);
                } else {
                    // Throws when bottomHeaderAdapter is unset. The workout and titles are already
                    // changed, but the reminder is not stored and the key is kept.
                    Intrinsics.throwUninitializedPropertyAccessException("bottomHeaderAdapter");
                    throw null;
                }
            } else {
                // Throws when topHeaderAdapter is unset, after the workout and the full-list title
                // have already changed.
                Intrinsics.throwUninitializedPropertyAccessException("topHeaderAdapter");
                throw null;
            }
        }
        // Clearing the key stops this same result from being applied again.
        stateHandle.remove("KEY._WORKOUT_SETTING_RESULT");
    }

    public WorkoutSettingResultObserver(WorkoutFragment workoutFragment, SavedStateHandle stateHandle) {
        this.fragment = workoutFragment;
        this.stateHandle = stateHandle;
    }
}
