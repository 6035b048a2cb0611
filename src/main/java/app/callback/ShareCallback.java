/*
 * Failure listener for a Play services task. On any failure it calls initBilling on the share view
 * model it holds, and the exception is not inspected.
 */
package app.callback;

import android.app.Dialog;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.ViewUtils;
import co.garnobex.aion.ui.activity.ShareViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCallback implements com.google.android.gms.tasks.OnFailureListener {
    public ShareCallback(Object target) {
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onFailure(Exception it) {
        ShareViewModel viewModel = (ShareViewModel) target;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.initBilling();
    }
}
