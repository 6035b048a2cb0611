/*
 * Consumes a result handed back through a SavedStateHandle, with type choosing the handling. Type
 * 0 copies a returned Reminder onto the plan settings fragment's argument reminder. Any other type
 * reloads the current workout by id in the view model's scope. Each branch then removes its key
 * from the handle, so a result is consumed once. The fragment must be a PlanSettingFragment for
 * type 0 and a WorkoutFragment otherwise, or the cast throws.
 */
package app.ui.base;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.SavedStateHandle;

import app.util.AppUtils;
import app.ui.core.CoreFragment;
import app.workout.ui.WorkoutLoadCoroutineKt;

import co.garnobex.aion.model.databaseEntity.Reminder;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel;

public final class ResultObserver implements Observer {
 public final int type;
 public final CoreFragment fragment;
 public final SavedStateHandle channel;

 @Override
 public final void onChanged(Object obj) {
  switch (type) {
   case 0:
    PlanSettingFragment settingFragment = (PlanSettingFragment) fragment;
    SavedStateHandle channel = this.channel;
    Reminder reminder = (Reminder) obj;
    int i = PlanSettingFragment.DEFAULT_CODE;
    // Updates the existing argument reminder in place, field by field, rather than replacing the
    // object.
    settingFragment.getArgs().reminder.setTime(reminder.getTime());
    settingFragment.getArgs().reminder.setVibration(reminder.getVibration());
    settingFragment.getArgs().reminder.setRepeatEnabled(reminder.getRepeatEnabled());
    settingFragment.getArgs().reminder.setMonday(reminder.getMonday());
    settingFragment.getArgs().reminder.setTuesday(reminder.getTuesday());
    settingFragment.getArgs().reminder.setWednesday(reminder.getWednesday());
    settingFragment.getArgs().reminder.setThursday(reminder.getThursday());
    settingFragment.getArgs().reminder.setFriday(reminder.getFriday());
    settingFragment.getArgs().reminder.setSaturday(reminder.getSaturday());
    settingFragment.getArgs().reminder.setSunday(reminder.getSunday());
    settingFragment.getArgs().reminder.setRingtoneName(reminder.getRingtoneName());
    settingFragment.getArgs().reminder.setRingtoneUri(reminder.getRingtoneUri());
    channel.remove("KEY._REMINDER_SETTING_RESULT");
    return;
   // Covers every type other than 0, not just a single value.
   default:
    WorkoutFragment workoutFragment = (WorkoutFragment) fragment;
    SavedStateHandle channel2 = this.channel;
    Boolean result = (Boolean) obj;
    int i2 = WorkoutFragment.ZERO_INDEX;
    WorkoutFragmentViewModel viewModel = workoutFragment.getViewModel();
    // The id is read before launch, so the coroutine loads the workout that was current when the
    // result arrived.
    String id = workoutFragment.getViewModel().getWorkout().getId();
    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> WorkoutLoadCoroutineKt.loadWorkout(id, viewModel, (kotlin.coroutines.Continuation) continuation), 3);
    channel2.remove("EXTRA_FROM_TIMER_FRAGMENT");
  }
 }

 /**
  * Note that type is the last parameter here, although it is the first field.
  */
 public ResultObserver(CoreFragment fragment, SavedStateHandle channel, int type) {
  this.type = type;
  this.fragment = fragment;
  this.channel = channel;
 }
}
