/*
 * Handles three click actions chosen by selector, casting owner to the fragment type each one
 * needs. Selector 0 leaves the text-to-speech settings screen by popping the navigation back
 * stack, and 1 edits an interval's finishing-alert time. Any other value navigates from workout
 * settings to the reminder screen for that workout.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import co.garnobex.aion.model.databaseEntity.Reminder;
import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import app.ui.core.CoreFragment;

import app.databinding.IntervalSettingBinding;

import app.intervalsetting.callbacks.TenSecondsTimeUpdater;

import app.util.AppUtils;

import app.workout.settings.ShowReminderFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderClickListener implements View.OnClickListener {

    public final int selector;

    public final CoreFragment owner;

    @Override
    public final void onClick(View view) {
        switch (selector) {

            case 0: {
                TTSSettingsFragment fragment = (TTSSettingsFragment) owner;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 1: {
                IntervalSettingFragment fragment = (IntervalSettingFragment) owner;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing happens while the finishing-alert switch is off. When it is on, the
                // stored time must be non-null or checkNotNull throws, and the time is formatted
                // for display before the interval dialog opens with TenSecondsTimeUpdater to take
                // the new value.
                if (((IntervalSettingBinding) fragment.getBinding()).swFinishingAlert.isChecked()) {
                    Long finishAlertTime = fragment.getArgs().interval.getTenSecondsRemainedTime();
                    Intrinsics.checkNotNull(finishAlertTime);
                    fragment.showIntervalDialog(
                            "Finishing alert",
                            AppUtils.formatDuration(finishAlertTime, null),
                            false,
                            null,
                            new TenSecondsTimeUpdater(fragment));
                }

                return;
            }
            default: {
                WorkoutSettingsFragment fragment = (WorkoutSettingsFragment) owner;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = NavHostFragment.findNavController(fragment);
                // Both navigation arguments are checked: a null workout name or reminder throws
                // before navigate, so the reminder screen is reached only with both set.
                Reminder reminder = fragment.getArgs().reminder;
                String workoutId = fragment.getArgs().workout.getName();
                Intrinsics.checkNotNull(workoutId);
                Intrinsics.checkNotNullParameter(reminder, "reminderArg");
                navController.navigate(new ShowReminderFragment(reminder, workoutId));
                return;
            }
        }
    }

    /**
     * selector must match the owner's fragment type; a mismatch fails at the cast in onClick.
     */
    public ReminderClickListener(CoreFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    /** The TTS settings screen's back button (selector 0). */
    public ReminderClickListener(TTSSettingsFragment owner) {
        this(owner, 0);
    }
}
