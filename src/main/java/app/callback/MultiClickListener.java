/*
 * One click listener class serves three screens, and kind picks which. Kind 0 asks a reminder
 * activity to stop the alarm service and then closes it. Kind 1 opens a radio-list dialog for
 * choosing the start alert type in interval settings. Any other kind dismisses a dialog. The
 * target is cast per kind, so each construction must pair the kind with an object of the matching
 * type.
 */
package app.callback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.databinding.IntervalSettingBinding;
import app.dialog.DialogFactory;
import app.intervalsetting.callbacks.DismissDialogNoopAction;
import app.intervalsetting.callbacks.StartAlertTypeUpdater;
import app.intervalsetting.callbacks.TextSelectionDialogCallback;
import co.garnobex.aion.service.AlarmWorker;
import co.garnobex.aion.ui.activity.ReminderActivity;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public MultiClickListener(Object target, int kind) {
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
                int actualValue = ReminderActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reminderActivity, "this$0");
                // The stop intent names AlarmWorker and carries CANCEL_NOTIFICATION set to true.
                // The activity finishes only after the stop request has been sent.
                Intent intent = new Intent(reminderActivity, AlarmWorker.class);
                intent.putExtra("CANCEL_NOTIFICATION", true);
                reminderActivity.stopService(intent);
                reminderActivity.finish();
                return;
            }
            case 1: {
                IntervalSettingFragment intervalSettingFragment = (IntervalSettingFragment) target;
                int defaultValue = IntervalSettingFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(intervalSettingFragment, "this$0");
                // The dialog opens only while the start-alert switch is on; with the switch off,
                // the click does nothing.
                if (((IntervalSettingBinding) intervalSettingFragment.getBinding()).swStartAlert.isChecked()) {
                    // The label's current text becomes the dialog title.
                    String str = ((IntervalSettingBinding) intervalSettingFragment.getBinding()).txtStartAlert.getText().toString();
                    // The two options are fixed, and the interval's stored start alert type is
                    // passed as the checked index into this two-entry array.
                    String[] strArr =
                            {"Speech", "Sound alert"};
                    int startAlertType = intervalSettingFragment.getArgs().interval.getStartAlertType();
                    // A choice flows from TextSelectionDialogCallback into StartAlertTypeUpdater,
                    // which holds the fragment.
                    StartAlertTypeUpdater startAlertTypeUpdater = new StartAlertTypeUpdater(intervalSettingFragment);
                    FragmentActivity activity = intervalSettingFragment.requireActivity();
                    TextSelectionDialogCallback textSelectionDialogCallback = new TextSelectionDialogCallback(startAlertTypeUpdater);
                    Lifecycle lifecycle = intervalSettingFragment.getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                    DialogFactory.createRadioListDialog(
                            activity, str, strArr, startAlertType, textSelectionDialogCallback,
                            DismissDialogNoopAction.Companion.getInstance(), lifecycle)
                            .show();
                    return;
                }
                return;
            }

            default: {
                // In the default branch the target must be a Dialog, and the click dismisses it.
                Dialog dialog = (Dialog) target;
                int initialValue = ReminderFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$this_outer");
                dialog.dismiss();
                return;
            }
        }
    }
}
