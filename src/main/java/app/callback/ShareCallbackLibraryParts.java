package app.callback;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.picker.MediaPickerSheet;
import app.ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library code that R8 had merged into ShareCallback: the unserved file/image-picker library's own
 * media sheet handling its storage permission result (onActivityResult, the class's
 * ActivityResultCallback side). The app registers none, so this stays out of the build, kept as
 * the first commit wrote it. target is ShareCallback's field.
 */
public final class ShareCallbackLibraryParts {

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

}
