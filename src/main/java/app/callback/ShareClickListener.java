/*
 * Handles three clicks, chosen by kind. Kind 0 opens a system share chooser with a fixed
 * plain-text message from the main activity, and kind 1 opens a text input dialog for a plan's
 * short description. Any other value saves a reminder fragment and navigates back. target must be
 * of the class that matches kind.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import app.databinding.SettingsBinding;
import app.ui.base.ShortDescriptionSetter;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            MainActivity mainActivity = (MainActivity) this.target;
            int defaultCode = MainActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // Any exception while building or starting the chooser is caught and its stack trace
            // printed, so a failed share does not crash the click.
            try {
                Intent intent = new Intent();
                // ACTION_SEND with type text/plain and EXTRA_TEXT makes a standard share intent.
                // createChooser shows the app picker with the given title each time.
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "Aion is a feature-rich time management application with a delicate design to create routines and plans with any degree of complexity, perfect for managing work, workouts, meditation, etc.\n\nDownload for Android: \nhttps://play.google.com/store/apps/details?id=com.example.aion\n\n\"Aion\" term refers to a Hellenistic deity associated with time, the orb or circle encompassing the universe, and the zodiac. The \"time\" that Aion represents is perpetual, unbounded, ritual, and cyclic.\n\nRead more on Wikipedia:\nhttps://links.example/aion-deity\n");
                mainActivity.startActivity(Intent.createChooser(intent, "Aion"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (kind != 1) {
            ReminderFragment reminderFragment = (ReminderFragment) this.target;
            int initialValue = ReminderFragment.INITIAL_VALUE;
            Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
            reminderFragment.saveAndNavigateBack();
        } else {
            PlanSettingFragment planSettingFragment = (PlanSettingFragment) this.target;
            int settingCode = PlanSettingFragment.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(planSettingFragment, "this$0");
            // The dialog gets the title, the current countText text as its starting value, the
            // value 24, and a ShortDescriptionSetter bound to the same fragment to take the
            // result.
            planSettingFragment.showTextInputDialog("Short description", ((SettingsBinding) planSettingFragment.getBinding()).countText.getText().toString(), 24, new ShortDescriptionSetter(planSettingFragment));
        }
    }

    public ShareClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
