/*
 * Acts on an import for the main activity according to kind. The plan and workout kinds import the
 * intent's data URI as a file of that type under the given entity id. The backup kind shows a
 * confirm dialog with an OK button instead. Any other kind does nothing. The activity, intent and
 * id are null-checked when the runnable runs, so a null one throws before any branch is reached.
 */
package app.callback;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.dialog.DialogFactory;
import app.ui.main.DismissDialogActionC;
import co.garnobex.aion.model.enums.Type;
import co.garnobex.aion.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImportRunnable implements Runnable {
    public ImportRunnable(int kind, MainActivity activity, Intent intent, String entityId) {
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
        this.entityId = entityId;
    }

    public final int kind;
    public final MainActivity activity;
    public final Intent intent;
    public final String entityId;

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        Intrinsics.checkNotNullParameter(entityId, "$id");
        // Kind is compared with the Type codes in the order plan, workout, backup. Each import
        // passes the matching Type code, which equals kind in that branch.
        if (kind == Type.TYPE_PLAN.getType()) {
            // The intent's data URI is passed as it is; a null URI goes to importPlanFile
            // unchanged.
            MainActivity.importPlanFile(activity, intent.getData(), Type.TYPE_PLAN.getType(), entityId);
        } else if (kind == Type.TYPE_WORKOUT.getType()) {
            MainActivity.importPlanFile(activity, intent.getData(), Type.TYPE_WORKOUT.getType(), entityId);
        } else if (kind == Type.TYPE_BACK_UP.getType()) {
            MainActivity mainActivity = activity;
            int actualApiRequestCode = MainActivity.DEFAULT_REQUEST_CODE;
            String header = mainActivity.getString(2131952091);
            String message = activity.getString(2131951968);
            String okText = activity.getString(2131951918);
            Intrinsics.checkNotNullExpressionValue(okText,
                    "getString(R.string.okay)");
            // The dialog gets an empty callback id and the shared dismiss action, and the activity
            // lifecycle is passed last.
            String okCallbackId = "";
            DismissDialogActionC action = DismissDialogActionC.INSTANCE;

            Lifecycle lifecycle = activity.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            DialogFactory.createConfirmDialog(
                    mainActivity, header, null, message, null, okText, okCallbackId, null, action,
                    null, null, lifecycle).show();
        } else {
            return;
        }
    }
}
