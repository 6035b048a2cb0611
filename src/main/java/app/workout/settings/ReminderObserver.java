/*
 * Applies a reminder sent back as a result to the fragment's view model, copying time, vibration,
 * repeat flag, each weekday and the ringtone name and URI onto the reminder already held there.
 */
package app.workout.settings;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import co.garnobex.aion.model.databaseEntity.Reminder;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

public final class ReminderObserver implements Observer {
    public final SavedStateHandle resultEvent;
    public final WorkoutSettingsFragment fragment;

    public ReminderObserver(WorkoutSettingsFragment fragment, SavedStateHandle resultEvent) {
        this.fragment = fragment;
        this.resultEvent = resultEvent;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkoutSettingsFragment fragment = this.fragment;
        // Only Reminder values are expected; any other type fails this cast.
        Reminder reminder = (Reminder) obj;
        fragment.getViewModel().reminder.setTime(reminder.getTime());
        fragment.getViewModel().reminder.setVibration(reminder.getVibration());
        fragment.getViewModel().reminder.setRepeatEnabled(reminder.getRepeatEnabled());
        fragment.getViewModel().reminder.setMonday(reminder.getMonday());
        fragment.getViewModel().reminder.setTuesday(reminder.getTuesday());
        fragment.getViewModel().reminder.setWednesday(reminder.getWednesday());
        fragment.getViewModel().reminder.setThursday(reminder.getThursday());
        fragment.getViewModel().reminder.setFriday(reminder.getFriday());
        fragment.getViewModel().reminder.setSaturday(reminder.getSaturday());
        fragment.getViewModel().reminder.setSunday(reminder.getSunday());
        fragment.getViewModel().reminder.setRingtoneName(reminder.getRingtoneName());
        fragment.getViewModel().reminder.setRingtoneUri(reminder.getRingtoneUri());
        // The result key is removed after the copy, so the same result is not applied a second
        // time.
        this.resultEvent.remove("KEY._REMINDER_SETTING_RESULT");
    }
}
