/*
 * Handles activity results and Play services task completion for two screens, and kind picks
 * which. Kind 0 takes a crop result in the main activity. On success it deletes the image at the
 * path stored under a string preference, stores the new file path there and loads the image into
 * the drawer's profile view. On code 204 it shows the crop error. Kind 1 takes a file-pick result
 * in the entity options fragment, hands the URI, category id and type to the previous back stack
 * entry, then pops back.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import app.databinding.DrawerNavBinding;
import app.files.UriUtils;
import app.prefs.TypedPrefs;
import app.ui.ViewUtils;
import co.garnobex.aion.model.args.ImportEntityArg;
import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.model.enums.Type;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;
import co.theartofdev.edmodo.cropper.CropImageView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledFuture;

public final class ResultCallback implements ActivityResultCallback, com.google.android.gms.tasks.OnCompleteListener {
    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object target;
    public final int kind;

    /**
     * Ignores kind and cancels the target without interrupting it, so a task already running can
     * finish. The target must be a ScheduledFuture here.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final void onActivityResult(Object result) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Any other kind belonged to PermissionX's own invisible fragment; the app
                // registers none.
            } else {
                FragmentEntityOptions optionsFragment = (FragmentEntityOptions) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                int i2 = FragmentEntityOptions.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(optionsFragment, "this$0");
                // Only RESULT_OK (-1) is handled. Any other result code does nothing, and the
                // screen stays open.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    Uri data = intent != null ? intent.getData() : null;
                    // A success without a data URI shows an error toast and returns before the
                    // flags are cleared and before any navigation.
                    if (data == null) {
                        ViewUtils.showFragmentToast(optionsFragment, "Error");
                        return;
                    }
                    // The capture and picker flags in the view model are cleared before the result
                    // is handed back.
                    optionsFragment.getViewModel().setCaptureInProgress(false);
                    optionsFragment.getViewModel().setFilePickerOpen(false);
                    // The result reaches the previous destination through its SavedStateHandle
                    // under AION.IMPORT_RESULT. With no previous entry nothing is stored, but the
                    // back stack is still popped.
                    NavBackStackEntry entry = FragmentKt.findNavController(optionsFragment).getPreviousBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle handle = entry.getSavedStateHandle();
                        if (handle != null) {
                            Long categoryId = null;
                            // The plan type reads the category from the plan argument, and every
                            // other type from the workout argument. If the matching argument or
                            // its category is null, checkNotNull throws.
                            if (optionsFragment.getArgs().type == Type.TYPE_PLAN.getType()) {
                                Plan plan = optionsFragment.getArgs().plan;
                                if (plan != null) {
                                    categoryId = plan.getCategoryId();
                                }
                            } else {
                                Workout workout = optionsFragment.getArgs().workout;
                                if (workout != null) {
                                    categoryId = workout.getCategoryId();
                                }
                            }
                            Intrinsics.checkNotNull(categoryId);
                            long longValue = categoryId;
                            int type = optionsFragment.getArgs().type;
                            handle.set("AION.IMPORT_RESULT", new ImportEntityArg(data, longValue, type));
                        }
                    }
                    FragmentKt.findNavController(optionsFragment).popBackStack();
                }
            }
        } else {
            MainActivity mainActivity = (MainActivity) this.target;
            ActivityResult activityResult = (ActivityResult) result;
            int i3 = MainActivity.DEFAULT_REQUEST_CODE;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // The crop result is read before the result code is checked, so the error branch can
            // use it.
            CropImageView.CropResult cropResult = co.theartofdev.edmodo.cropper.CropImage.getActivityResult(activityResult.getData());
            int resultCode = activityResult.getResultCode();
            if (resultCode != -1) {
                // Result codes other than -1 and 204 are ignored. For 204, the error and its
                // message must be non-null, or the checks throw.
                if (resultCode == 204) {
                    Throwable error = cropResult.getError();
                    Intrinsics.checkNotNullExpressionValue(error, "cropResult.error");
                    String message = error.getMessage();
                    Intrinsics.checkNotNull(message);
                    ViewUtils.showToast(mainActivity, message);
                    return;
                }
                return;
            }
            Uri uri = co.theartofdev.edmodo.cropper.CropImage.getActivityResult(activityResult.getData()).getUri();
            TypedPrefs prefs = mainActivity.getShareViewModel().dataRepository.getPrefManager();
            // The old image is deleted only when a non-empty path is stored; the default "" skips
            // deletion the first time.
            String stringRes = prefs.getStringRes(2131951953, "");
            if (!(stringRes == null || stringRes.length() == 0)) {
                mainActivity.getShareViewModel().deleteImage(stringRes);
            }
            TypedPrefs prefs2 = mainActivity.getShareViewModel().dataRepository.getPrefManager();
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            // A URI that cannot be resolved to a path stores "", so the next crop skips deletion,
            // while the image still loads from the URI.
            String path = UriUtils.getPath(mainActivity, uri);
            if (path == null) {
                path = "";
            }
            prefs2.putStringRes(2131951953, path);
            // Glide loads the image from the URI, not from the stored path.
            com.bumptech.glide.Glide.with(mainActivity).load(uri).into(((DrawerNavBinding) mainActivity.getBinding()).lytNavDrawer.imgProfile);
        }
    }
}
