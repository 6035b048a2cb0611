/*
 * Result callback for the system ringtone picker. On RESULT_OK with a picked URI it stores the
 * ringtone's name and URI in the reminder arguments and shows the name. Any other result, a
 * missing intent, or a null URI leaves everything unchanged.
 */
package app.reminder;

import android.content.Intent;
import android.net.Uri;

import app.databinding.SettingsScreenBaseBinding;

import app.ui.ViewUtils;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;

public final class RingtonePickerResultListener implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    /**
     * Held as Object; the callback casts it, so anything but a ReminderFragment throws
     * ClassCastException there.
     */
    public final Object fragment;

    @Override // androidx.activity.result.b_2
    public final void onActivityResult(ActivityResult obj) {
        ReminderFragment this$0 = (ReminderFragment) this.fragment;
        ActivityResult it = obj;
        int i5 = ReminderFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK, so a cancelled picker (result 0) is ignored.
        if (it.getResultCode() == -1) {
            Intent intent = it.getData();
            Uri uri = intent != null ? (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI") : null;
            if (uri != null) {
                // If the title lookup throws, the fallback "Default" is stored and shown, while
                // the real URI is still saved.
                String name = "Default";
                try {
                    name = ViewUtils.getRingtoneName(uri, this$0.requireContext());
                } catch (Exception unused) {
                }
                this$0.getArgs().reminder.setRingtoneName(name);
                this$0.getArgs().reminder.setRingtoneUri(uri.toString());
                ((SettingsScreenBaseBinding) this$0.getBinding()).valueText.setText(name);
            }
        }
    }

    public RingtonePickerResultListener(Object obj) {
        this.fragment = obj;
    }
}
