/*
 * Serves two callback roles, set by how it is built. As a Play services Task continuation it
 * counts down a CountDownLatch held in target. As an activity result callback it either handles a
 * picked backup file for app settings (kind 0) or reports a refused permission on the reminder
 * screen (any other kind).
 */
package app.settings.backup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.dialog.DialogFactory;

import java.util.concurrent.CountDownLatch;

import app.files.UriUtils;
import app.ui.ViewUtils;

public final class MultiCallback<O> implements ActivityResultCallback<O>, Continuation {
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // Runs once the task finishes, so a thread waiting on the latch is released whatever the
        // task's outcome; in this role target must be the latch and kind is not read.
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }

    @Override
    public final void onActivityResult(O obj) {
        switch (this.kind) {
            case 0: {
                AppSettingFragment fragment = (AppSettingFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; a cancelled picker falls through and nothing is shown.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    Uri data;
                    if (intent != null) {
                        data = intent.getData();
                    } else {
                        data = null;
                    }
                    // A successful result with no Intent or no URI shows an error message instead
                    // of the dialog.
                    if (data == null) {
                        ViewUtils.showMessage(fragment, "Error");
                    } else {
                        // The URI and its resolved path are saved on the fragment before the
                        // dialog opens; RestoreBackupAction is passed as the confirm callback and
                        // the shared DismissDialogAction as the cancel callback.
                        fragment.setPendingUri(data);
                        fragment.setPendingPath(UriUtils.getPath(fragment.requireActivity(), data));
                        Context context = fragment.requireContext();
                        String title = fragment.getString(2131951671);
                        String message = fragment.getString(2131951967);
                        String restoreLabel = fragment.getString(2131951966);
                        String cancelLabel = fragment.getString(2131951670);
                        RestoreBackupAction confirmCallback = new RestoreBackupAction(fragment);
                        DismissDialogAction cancelCallback = DismissDialogAction.INSTANCE;
                        Lifecycle lifecycle = fragment.getLifecycle();
                        DialogFactory.createConfirmDialog(context, title, null, message, null, restoreLabel, cancelLabel,
                                null, confirmCallback, cancelCallback, null, lifecycle).show();
                    }
                }
                return;
            }
            default: {
                Fragment fragment = (ReminderFragment) this.target;
                Boolean granted = (Boolean) obj;
                // Only a refusal is reported; a granted permission needs no further step here.
                if (!granted) {
                    ViewUtils.showMessage(fragment, fragment.getString(2131951913));
                }
                return;
            }
        }
    }
}
