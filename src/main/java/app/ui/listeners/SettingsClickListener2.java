/*
 * Click handler shared by four settings screens. The position given at construction decides which
 * fragment type target is cast to and which action runs, so the two must match or a
 * ClassCastException follows. Position 2 opens a picker for the plan's finish alert, choosing
 * among the picker, the default picker and a settings dialog based on Android version, existing
 * files, storage permissions and stored preferences. Position 1 picks the interval's
 * ten-seconds-remaining tone, 0 speaks a string and shows a confirm dialog, and any other value
 * opens a name edit dialog.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.dialog.DialogFactory;
import app.databinding.IntervalSettingBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsScreenBinding3;
import app.ui.core.CoreFragment;
import app.util.AppUtils;
import app.workout.settings.NameChangeListener;

import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import java.io.File;
import java.util.Objects;

public final class SettingsClickListener2 implements View.OnClickListener
{
    public final CoreFragment target;
    /**
     * Selects the branch in onClick: 0 for TTS, 1 for interval, 2 for plan, and any other value
     * for workout settings.
     */
    public final int position;
    
    
    public SettingsClickListener2(final CoreFragment target, final int position) {
        this.position = position;
        this.target = target;
    }

    /** The TTS settings screen's test voice (position 0). */
    public SettingsClickListener2(final TTSSettingsFragment target) {
        this(target, 0);
    }
    
    
    @Override
    public final void onClick(final View view) {
        // Only case 2 uses parse.
        Uri parse = null;
        switch (this.position) {
            case 2: {
                ((PlanSettingFragment)this.target).lastRingtoneTitle = ((SettingsBinding)((PlanSettingFragment)this.target).getBinding()).nameText.getTag().toString();
                // When the plan has no finish alert URI, parse stays null and pickRingtone
                // receives null.
                if (((PlanSettingFragment)this.target).getArgs().plan.getFinishAlertUri() == null) {
                    parse = null;
                }
                else {
                    parse = Uri.parse(((PlanSettingFragment)this.target).getArgs().plan.getFinishAlertUri());
                }
                // On Android 10 (Q) or later the picker opens directly and every storage check below is
                // skipped.
                if (AppUtils.isQOrLater()) {
                    ((PlanSettingFragment)this.target).pickRingtone(parse);
                }
                else {
                    final StringBuilder sb = new StringBuilder();
                    final File file = ((PlanSettingFragment)this.target).requireContext().getExternalFilesDir(null);
                    String path;
                    if (file != null) {
                        path = file.getAbsolutePath();
                    }
                    else {
                        path = null;
                    }
                    // If getExternalFilesDir returns null, StringBuilder appends the text "null",
                    // so the path becomes "null/Aion".
                    sb.append(path);
                    sb.append("/Aion");
                    final File[] listFiles = new File(sb.toString()).listFiles();
                    boolean hasFiles;
                    // listFiles returns null when the path is not a readable directory, which
                    // counts the same as an empty folder.
                    if (listFiles != null && listFiles.length != 0) {
                        hasFiles = true;
                    }
                    else {
                        hasFiles = false;
                    }
                    if (hasFiles) {
                        ((PlanSettingFragment)this.target).pickRingtone(parse);
                    }
                    else if (AppUtils.isMarshmallowOrLater()) {
                        boolean granted = true;
                        // checkSelfPermission returns 0 for a granted permission, so both write
                        // and read storage access must be granted to open the default picker.
                        // Below Marshmallow this check is skipped and the default picker opens
                        // directly.
                        if (ContextCompat.checkSelfPermission(((PlanSettingFragment)this.target).requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(((PlanSettingFragment)this.target).requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            granted = false;
                        }
                        if (granted) {
                            ((PlanSettingFragment)this.target).openDefaultRingtonePicker();
                        }
                        else if (((PlanSettingFragment)this.target).getViewModel().dataRepository.getPrefManager().getBooleanRes(2131951777, false)) {
                            ((PlanSettingFragment)this.target).pickRingtone(parse);
                        }
                        else if (((PlanSettingFragment)this.target).getViewModel().dataRepository.getPrefManager().getBooleanRes(2131951776, false)) {
                            // The stored time defaults to "0" and is compared with
                            // currentTimeMillis. A non-numeric value makes parseLong throw
                            // NumberFormatException.
                            final String storedTime = ((PlanSettingFragment)this.target).getViewModel().dataRepository.getPrefManager().getStringRes(2131951786, "0");
                            final long now = System.currentTimeMillis();
                            Objects.requireNonNull(storedTime);
                            // more than one day since the stored time
                            if (now > 86400000L + Long.parseLong(storedTime)) {
                                ((PlanSettingFragment)this.target).showSettingsDialog();
                            }
                            else {
                                ((PlanSettingFragment)this.target).pickRingtone(parse);
                            }
                        }
                        else {
                            ((PlanSettingFragment)this.target).showSettingsDialog();
                        }
                    }
                    else {
                        ((PlanSettingFragment)this.target).openDefaultRingtonePicker();
                    }
                }
                break;
            }
            case 1: {
                Uri soundUri = null;
                ((IntervalSettingFragment)this.target).selectedTone = ((IntervalSettingBinding)((IntervalSettingFragment)this.target).getBinding()).txtTenSecondsRemained.getTag().toString();
                final IntervalSettingFragment intervalSettingFragment = (IntervalSettingFragment)this.target;
                // The URI is parsed only when the interval has one; otherwise soundUri stays null.
                if (intervalSettingFragment.getArgs().interval.getTenSecondsRemainedSoundUri() != null) {
                    soundUri = Uri.parse(((IntervalSettingFragment)this.target).getArgs().interval.getTenSecondsRemainedSoundUri());
                }
                intervalSettingFragment.pickRingtone(soundUri);
                break;
            }
            case 0: {
                ((TTSSettingsFragment)this.target).getTts().speak(((TTSSettingsFragment)this.target).getString(2131951716), 0, null, "");
                // The string spoken just before is reused as the dialog message.
                final Context context = ((TTSSettingsFragment)this.target).requireContext();
                final String title = ((TTSSettingsFragment)this.target).getString(2131952074);
                final String message = ((TTSSettingsFragment)this.target).getString(2131951716);
                final TtsPromptNegativeAction negativeAction = TtsPromptNegativeAction.INSTANCE;
                final TtsPromptPositiveAction positiveAction = new TtsPromptPositiveAction((TTSSettingsFragment)this.target);
                final androidx.lifecycle.Lifecycle lifecycle = ((TTSSettingsFragment)this.target).getLifecycle();
                DialogFactory.createConfirmDialog(context, title, null, message, null, "YES", "NO", null, negativeAction, positiveAction, null, lifecycle).show();
                break;
            }
            // Any position other than 0 to 2 lands here and opens the edit-text dialog with "Item
            // Name", textView4's current text, 35 and a NameChangeListener bound to the fragment.
            default: {
                ((WorkoutSettingsFragment)this.target).showEditTextDialog("Item Name", ((SettingsScreenBinding3)((WorkoutSettingsFragment)this.target).getBinding()).textView4.getText().toString(), 35, new NameChangeListener((WorkoutSettingsFragment)this.target));
                break;
            }
        }
    }
}
