package app.callback;

import android.app.Dialog;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.picker.MediaPickerSheet;
import app.ui.ViewUtils;
import co.garnobex.aion.ui.activity.ShareViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The target is a MediaPickerSheet for the permission result and a ShareViewModel for d. The wrong
 * type fails at the cast.
 */
public final class ShareCallback implements x6.e_2, ActivityResultCallback {
    public ShareCallback(Object target) {
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        MediaPickerSheet sheet = (MediaPickerSheet) target;
        // A null result throws on unboxing. If granted, a toast shows and the picker launches. If
        // denied, a toast shows and m0(true, false) is called on the sheet.
        boolean booleanValue = (Boolean) obj;
        MediaPickerSheet.Companion companion = MediaPickerSheet.Companion;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        if (booleanValue) {
            ViewUtils.showFragmentToast(sheet, sheet.getString(2131951930));
            sheet.launchPicker();
            return;
        }
        ViewUtils.showFragmentToast(sheet, sheet.getString(2131951929));
        Dialog dialog = sheet.v0;
        if (dialog instanceof BottomSheetDialog) {
            boolean z = ((BottomSheetDialog) dialog).getBehavior().I;
        }
        sheet.m0(true, false);
    }

    @Override
    public final void d(Exception it) {
        ShareViewModel viewModel = (ShareViewModel) target;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Every exception reported to d restarts billing setup.
        viewModel.initBilling();
    }
}
