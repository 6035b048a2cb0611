/*
 * Serves both as an activity-result callback and as a Play services failure listener, and both
 * read one kind/target pair set at construction. For kind 1, onActivityResult takes a
 * ringtone-picker result for an IntervalSettingFragment. It finds the alert row whose view tag
 * equals the fragment's selectedTone, writes the sound name into that row's text and stores the
 * name and URI in the interval settings. For kind 2 it passes only the fragment to
 * WorkoutSettingsFragment.handleResult, and other kinds are ignored. onFailure ignores kind
 * entirely and treats target as a ShareViewModel, so the target's type must match the role the
 * instance is registered for.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.IntervalSettingBinding;
import app.ui.ViewUtils;
import app.util.AppUtils;
import co.garnobex.aion.ui.activity.ShareViewModel;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.List;
import java.util.Objects;

public final class MultiCallback implements OnFailureListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 0 and any unlisted kind fall to default and do nothing.
        switch (this.kind) {
            case 1:
                {
                    IntervalSettingFragment fragment = (IntervalSettingFragment) this.target;
                    ActivityResult result = (ActivityResult) obj;
                    int marker = IntervalSettingFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // -1 is Activity.RESULT_OK; a cancelled picker leaves the text and settings
                    // untouched.
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        Uri pickedUri;
                        if (data != null) {
                            // A null data intent or a missing picked-URI extra both leave
                            // pickedUri null, and then nothing is updated.
                            pickedUri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                        } else {
                            pickedUri = null;
                        }
                        if (pickedUri != null) {
                            // If getFileName throws, the row and settings are still updated, using
                            // the name "Default".
                            String soundName = "Default";
                            try {
                                soundName = ViewUtils.getFileName(pickedUri, fragment.requireContext());
                            } catch (Exception ignored) {
                            }
                            // The tag of the clicked alert row decides which sound gets updated
                            String tag = fragment.selectedTone;
                            // Rows are checked in a fixed order and only the first matching tag is
                            // applied; if selectedTone matches none of the six tags, the picked
                            // sound is dropped.
                            if (Intrinsics.areEqual(tag, ((IntervalSettingBinding) fragment.getBinding()).txtTenSecondsRemained.getTag())) {
                                TextView tenSecondsView = ((IntervalSettingBinding) fragment.getBinding()).txtTenSecondsRemained;
                                Long tenSecondsRemainedTime = fragment.getSettings().interval.getTenSecondsRemainedTime();
                                // This throws if no ten-seconds time is set, before any text or
                                // setting changes, so the row's text and sound settings stay
                                // unchanged.
                                Intrinsics.checkNotNull(tenSecondsRemainedTime);
                                // The row shows the formatted duration, then ", ", then the name;
                                // for a sound named "Bell" the text ends with ", Bell".
                                tenSecondsView.setText(AppUtils.formatDuration(tenSecondsRemainedTime.longValue(), null) + ", " + soundName);
                                fragment.getSettings().interval.setTenSecondsRemainedSoundName(soundName);
                                fragment.getSettings().interval.setTenSecondsRemainedSoundUri(pickedUri.toString());
                            } else if (Intrinsics.areEqual(tag, ((IntervalSettingBinding) fragment.getBinding()).txtFinishingAlert.getTag())) {
                                ((IntervalSettingBinding) fragment.getBinding()).txtFinishingAlert.setText(soundName);
                                fragment.getSettings().interval.setFinishingAlertSoundName(soundName);
                                fragment.getSettings().interval.setFinishingAlertSoundUri(pickedUri.toString());
                            } else if (Intrinsics.areEqual(tag, ((IntervalSettingBinding) fragment.getBinding()).txtMidAlert.getTag())) {
                                ((IntervalSettingBinding) fragment.getBinding()).txtMidAlert.setText(soundName);
                                fragment.getSettings().interval.setMidAlertSoundName(soundName);
                                fragment.getSettings().interval.setMidAlertSoundUri(pickedUri.toString());
                            } else if (Intrinsics.areEqual(tag, ((IntervalSettingBinding) fragment.getBinding()).txtPeriodicAlert.getTag())) {
                                ((IntervalSettingBinding) fragment.getBinding()).txtPeriodicAlert.setText(AppUtils.formatDuration(fragment.getSettings().interval.getPeriodicAlert(), null) + ", " + soundName);
                                fragment.getSettings().interval.setPeriodicAlertSoundName(soundName);
                                fragment.getSettings().interval.setPeriodicAlertSoundUri(pickedUri.toString());
                            } else if (Intrinsics.areEqual(tag, ((IntervalSettingBinding) fragment.getBinding()).txtRepsAlert.getTag())) {
                                ((IntervalSettingBinding) fragment.getBinding()).txtRepsAlert.setText(soundName);
                                fragment.getSettings().interval.setRepsAlertSoundName(soundName);
                                fragment.getSettings().interval.setRepsAlertSoundUri(pickedUri.toString());
                            } else if (Intrinsics.areEqual(tag, ((IntervalSettingBinding) fragment.getBinding()).txtStartAlert.getTag())) {
                                ((IntervalSettingBinding) fragment.getBinding()).txtStartAlert.setText(soundName);
                                fragment.getSettings().interval.setStartAlertSoundName(soundName);
                                fragment.getSettings().interval.setStartAlertSoundUri(pickedUri.toString());
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    WorkoutSettingsFragment fragment = (WorkoutSettingsFragment) this.target;
                    ActivityResult result = (ActivityResult) obj;
                    // The result is not forwarded; handleResult gets only the fragment, so kind 2
                    // acts the same whatever the result code.
                    WorkoutSettingsFragment.handleResult(fragment);
                    return;
                }
            default:
                {
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Kind is not consulted here, so any instance used as a failure listener must hold a
        // ShareViewModel, or the cast throws ClassCastException.
        ShareViewModel shareViewModel = (ShareViewModel) this.target;
        Intrinsics.checkNotNullParameter(shareViewModel, "this$0");
        // When the awaited task fails, the code falls back to starting billing.
        shareViewModel.initBilling();
    }

    /**
     * The parameter order is target, then kind.
     */
    public MultiCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
