/*
 * One click listener class serves three option buttons, and kind picks which. Kind 0 opens the
 * main activity from a reminder with the workout or plan id, then stops the alarm service and
 * finishes. Kind 1 stores the interval's start-alert tag and opens the ringtone picker on its
 * saved sound URI. Any other kind does the same for a workout's finish alert. Before Android 10 it
 * first chooses, from the permission state and stored preferences, between picking, copying
 * default tones into the external Aion folder and requesting storage permission.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.IntervalSettingBinding;
import app.databinding.SettingsScreenBinding3;
import app.util.AppUtils;
import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.service.AlarmWorker;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.activity.ReminderActivity;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class OptionClickListener implements View.OnClickListener {
    public OptionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object target;
    public final int  kind ;

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                ReminderActivity reminderActivity = (ReminderActivity) target;
                int defaultValue = ReminderActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reminderActivity, "this$0");
                Intent intent = new Intent(reminderActivity, MainActivity.class);
                // setFlags replaces any flags already on the intent with this raw value rather
                // than adding to them.
                intent.setFlags(268435456);
                intent.putExtra("EXTRA._FROM_REMINDER", true);
                Workout workout = reminderActivity.workout;
                // A workout takes precedence. Only without one is the plan id sent, and with
                // neither the plan extra is put as null.
                if (workout != null) {
                    intent.putExtra("AION.WORKOUT_ID", workout.getId());
                } else {
                    Plan plan = reminderActivity.plan;
                    intent.putExtra("AION.PLAN_ID", plan != null ? plan.getId() : null);
                }
                reminderActivity.startActivity(intent);
                reminderActivity.finish();

                // Stopping the alarm service comes after the main activity has been launched.
                Intent intent2 = new Intent(reminderActivity, AlarmWorker.class);
                intent2.putExtra("CANCEL_NOTIFICATION", true);
                reminderActivity.stopService(intent2);
                reminderActivity.finish();
                return;
            }
            case 1: {
                IntervalSettingFragment intervalSettingFragment = (IntervalSettingFragment) target;
                int actualValue = IntervalSettingFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(intervalSettingFragment, "this$0");
                // The start-alert view's tag, not its text, is stored as the selected tone. A view
                // with no tag throws NullPointerException on toString.
                intervalSettingFragment.selectedTone = ((IntervalSettingBinding) intervalSettingFragment.getBinding()).txtStartAlert.getTag().toString();
                // A null saved URI opens the picker with no current selection; otherwise the
                // stored string is parsed into a Uri.
                intervalSettingFragment.pickRingtone(intervalSettingFragment.getArgs().interval.getStartAlertSoundUri() != null ? Uri.parse(intervalSettingFragment.getArgs().interval.getStartAlertSoundUri()) : null);
                return;
            }
            default: {
                WorkoutSettingsFragment workoutSettingsFragment = (WorkoutSettingsFragment) target;
                int i = WorkoutSettingsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(workoutSettingsFragment, "this$0");
                // This works as in kind 1, but reads the tag of the fifth card section and the
                // workout's finish alert URI.
                workoutSettingsFragment.selectedTone = ((SettingsScreenBinding3) workoutSettingsFragment.getBinding()).cardSection5.getTag().toString();
                Uri uri = workoutSettingsFragment.getArgs().workout.getFinishAlertUri() == null ? null : Uri.parse(workoutSettingsFragment.getArgs().workout.getFinishAlertUri());
                // On Android 10 (Q) and later the picker opens directly, with no storage checks.
                if (AppUtils.isQOrLater()) {
                    workoutSettingsFragment.pickRingtone(uri);
                    return;
                }
                File externalFilesDir = workoutSettingsFragment.requireContext().getExternalFilesDir(null);
                // The path is the external files directory plus /Aion. If that directory is null,
                // the string becomes "null/Aion", and listFiles returns null unless such a path
                // exists.
                File[] listFiles = new File((externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/Aion").listFiles();
                // A non-empty folder goes straight to the picker. A null array (the folder is
                // missing or is not a directory) and an empty array both fall through to the later
                // checks.
                if ((listFiles != null ? (listFiles.length == 0) ^ true : false)) {
                    workoutSettingsFragment.pickRingtone(uri);
                    return;
                } else if (!AppUtils.isMarshmallowOrLater()) {
                    workoutSettingsFragment.copyDefaultTones();
                    return;
                } else if ((ContextCompat.checkSelfPermission(workoutSettingsFragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(workoutSettingsFragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0 ? 1 : 0) != 0) {
                    workoutSettingsFragment.copyDefaultTones();
                    return;
                } else if (workoutSettingsFragment.getSharedViewModel().dataRepository.getPrefManager().getBooleanRes(2131951777, false)) {
                    workoutSettingsFragment.pickRingtone(uri);
                    return;
                } else if (!workoutSettingsFragment.getSharedViewModel().dataRepository.getPrefManager().getBooleanRes(2131951776, false)) {
                    workoutSettingsFragment.requestStoragePermission();
                    return;
                } else {
                    // Otherwise the stored string is read as epoch milliseconds, defaulting to
                    // "0". A non-numeric value makes parseLong throw NumberFormatException.
                    String string = workoutSettingsFragment.getSharedViewModel().dataRepository.getPrefManager().getStringRes(2131951786, "0");
                    Intrinsics.checkNotNull(string);
                    // Ask again only once more than a day has passed since the stored time.
                    if (System.currentTimeMillis() > Long.parseLong(string) + 86400000) {
                        // For example, with a stored value of 1000 the picker still opens at
                        // 86400999, and permission is asked again from 86401001 on.
                        workoutSettingsFragment.requestStoragePermission();
                        return;
                    } else {
                        workoutSettingsFragment.pickRingtone(uri);
                        return;
                    }
                }
            }
        }
    }
}
