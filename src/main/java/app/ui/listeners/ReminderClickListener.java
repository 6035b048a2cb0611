package app.ui.listeners;

import android.view.View;

import co.garnobex.aion.model.databaseEntity.Reminder;
import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import app.ui.core.CoreFragment;

import app.databinding.IntervalSettingBinding;

import app.intervalsetting.callbacks.TenSecondsTimeUpdater;

import app.util.AppUtils;

import app.workout.settings.ShowReminderAction;

/**
 * Selector 0 is the TTS settings screen, 1 the interval settings, and any other value the workout
 * settings; owner must be that fragment type.
 */
public final class ReminderClickListener implements View.OnClickListener {

    public final int selector;

    public final CoreFragment owner;

    @Override
    public final void onClick(View view) {
        switch (selector) {

            case 0: {
                TTSSettingsFragment fragment = (TTSSettingsFragment) owner;

                r4.h_2.h(fragment, "this$0");
                b0.h_2.b(fragment).p();
                return;
            }
            case 1: {
                IntervalSettingFragment fragment = (IntervalSettingFragment) owner;

                r4.h_2.h(fragment, "this$0");
                // The finishing-alert dialog opens only while the switch is on; otherwise the
                // click does nothing.
                if (((IntervalSettingBinding) fragment.getBinding()).swFinishingAlert.isChecked()) {
                    Long finishAlertTime = fragment.getArgs().interval.getTenSecondsRemainedTime();
                    r4.h_2.e(finishAlertTime);
                    // The title is a fixed English string, not a resource.
                    IntervalSettingFragment.showIntervalDialog$default(
                            fragment,
                            "Finishing alert",
                            AppUtils.formatDuration(finishAlertTime, null),
                            false,
                            null,
                            new TenSecondsTimeUpdater(fragment), 12);
                }

                return;
            }
            default: {
                WorkoutSettingsFragment fragment = (WorkoutSettingsFragment) owner;

                r4.h_2.h(fragment, "this$0");
                // The workout's name is passed as the workout id together with the reminder.
                d1.m_2 navController = b0.h_2.b(fragment);
                Reminder reminder = fragment.getArgs().reminder;
                String workoutId = fragment.getArgs().workout.getName();
                r4.h_2.e(workoutId);
                r4.h_2.h(reminder, "reminderArg");
                navController.n(new ShowReminderAction(reminder, workoutId));
                return;
            }
        }
    }

    public ReminderClickListener(CoreFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
