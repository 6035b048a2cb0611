/*
 * Activity-result callback that ignores the returned result and, whatever the result code, calls
 * ReminderFragment.showOverlayPermissionMessage on the stored fragment, so that step runs after
 * the launched screen returns.
 */
package app.reminder;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

public final class ReminderResultListener implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final ReminderFragment fragment;

    @Override // androidx.activity.result.b_2
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        ReminderFragment this$0 = this.fragment;
        androidx.activity.result.ActivityResult it = obj;
        ReminderFragment.showOverlayPermissionMessage(this$0);
    }

    public ReminderResultListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }
}
