/*
 * Handles a click on one of two screens, chosen by type. With type 0 it stores the reps-alert
 * label's tag as selectedTone and calls pickRingtone with the interval's stored reps-alert sound
 * URI, or null if none is stored. Any other type opens the workout settings text-edit dialog for
 * the short description, prefilled with the current text, passing 24 and a
 * DescriptionChangeListener for the result.
 */
package app.intervalsetting.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.view.View;

import app.databinding.IntervalSettingBinding;
import app.databinding.SettingsScreenBinding3;

import app.ui.core.CoreFragment;

import app.workout.settings.DescriptionChangeListener;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final CoreFragment fragment;

    public ClickActionListener(CoreFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                IntervalSettingFragment intervalFragment = (IntervalSettingFragment) fragment;
                int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
                // The tag must be set on txtRepsAlert; a null tag makes toString throw before the
                // picker is reached.
                intervalFragment.selectedTone = ((IntervalSettingBinding) intervalFragment.getBinding()).txtRepsAlert.getTag().toString();
                Uri ringtoneUri = null;
                // When no sound URI is stored, ringtoneUri stays null and pickRingtone receives
                // null.
                if (intervalFragment.getArgs().interval.getRepsAlertSoundUri() != null) {
                    ringtoneUri = Uri.parse(intervalFragment.getArgs().interval.getRepsAlertSoundUri());
                }
                intervalFragment.pickRingtone(ringtoneUri);
                break;
            default:
                WorkoutSettingsFragment workoutFragment = (WorkoutSettingsFragment) fragment;
                int defaultState = WorkoutSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                workoutFragment.showTextEditDialog("Short description", ((SettingsScreenBinding3) workoutFragment.getBinding()).textView8
                        .getText().toString(), 24, new DescriptionChangeListener(workoutFragment));
                break;
        }
    }
}
