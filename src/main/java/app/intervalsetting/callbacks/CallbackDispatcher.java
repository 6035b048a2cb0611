/*
 * Serves two callback roles on one object, with the target and kind fixed at construction. As an
 * activity-result callback, kind 1 takes a crop result for the workout settings screen. On success
 * it saves the cropped image, deletes the workout's previous image, stores the new path, hides the
 * add-photo card and loads the image with Glide. On the cropper's error code it shows the error
 * message as a toast. As a scroll listener it assumes the target is the interval settings screen
 * and cross-fades the settings title between the page and the app bar as the title passes under
 * the bar.
 */
package app.intervalsetting.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.IntervalSettingBinding;
import app.databinding.SettingsScreenBinding3;

import app.image.ImageFileUtils;

import app.ui.AppRequestManager;
import app.ui.ViewUtils;
import app.ui.core.CoreViewModel;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;
import co.theartofdev.edmodo.cropper.CropImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import co.theartofdev.edmodo.cropper.CropImage;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements ActivityResultCallback,
        NestedScrollView.OnScrollChangeListener {
    /**
     * Selects the activity-result branch; onScrollChange ignores it.
     */
    public final int kind;

    /**
     * Cast to WorkoutSettingsFragment for a kind 1 result and to IntervalSettingFragment on every
     * scroll event, so the object passed must match the role this instance is registered for.
     */
    public final Object target;

    public CallbackDispatcher(Object next, int kind) {
        this.kind = kind;
        this.target = next;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 1 handles a crop result for WorkoutSettingsFragment. Every other kind goes to the
        // default branch.
        switch (kind) {
            default:
                break;
            case 1:
                WorkoutSettingsFragment workoutFragment = (WorkoutSettingsFragment) target;
                ActivityResult activityResult = (ActivityResult) result;
                int defaultState = WorkoutSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                // Read before the result code is checked and used only in the error branch; the
                // success branch reads the same data again.
                CropImageView.CropResult resp = CropImage.getActivityResult(activityResult.getData());
                int resultCode = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK.
                if (resultCode == -1) {
                    CropImageView.CropResult cropResult = CropImage.getActivityResult(activityResult.getData());
                    androidx.fragment.app.FragmentActivity activity = workoutFragment.requireActivity();
                    Uri uri = cropResult.getUri();
                    Intrinsics.checkNotNullExpressionValue(uri, "cropResult.uri");
                    // The returned path is kept on the fragment and, after the old image is
                    // deleted, also becomes the workout's image.
                    workoutFragment.imagePath = ImageFileUtils.saveImage(activity, uri);
                    String image = workoutFragment.getArgs().workout.getImage();
                    // drop the image the new one replaces
                    if (!(image == null || image.length() == 0)) {
                        CoreViewModel imageHandler = workoutFragment.getImageHandler();
                        String image2 = workoutFragment.getArgs().workout.getImage();
                        Intrinsics.checkNotNull(image2);
                        imageHandler.deleteImage(image2);
                    }
                    workoutFragment.getArgs().workout.setImage(workoutFragment.imagePath);
                    View crdAddPhoto = ((SettingsScreenBinding3) workoutFragment.getBinding()).cardSection1;
                    Intrinsics.checkNotNullExpressionValue(crdAddPhoto, "binding.crdAddPhoto");
                    // 8 is View.GONE: once a photo is set, the add-photo card leaves the layout.
                    crdAddPhoto.setVisibility(8);
                    Glide.with(workoutFragment)
                            .load(workoutFragment.imagePath)
                            .into(((SettingsScreenBinding3) workoutFragment.getBinding()).avatarImage);
                } else if (resultCode == 204) {
                    // Reached only on result code 204; any other code leaves the workout and the
                    // screen unchanged.
                    Throwable th = resp.getError();
                    Intrinsics.checkNotNullExpressionValue(th, "cropResult.error");
                    String message = th.getMessage();
                    Intrinsics.checkNotNull(message);
                    ViewUtils.showFragmentToast(workoutFragment, message);
                }
                break;
        }
    }

    @Override
    public final void onScrollChange(NestedScrollView nsv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        IntervalSettingFragment intervalFragment = (IntervalSettingFragment) target;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
        Intrinsics.checkNotNullParameter(nsv, "<anonymous parameter 0>");
        // getLocationOnScreen fills pos with x and y in screen pixels; only y, pos[1], is compared
        // with the app bar height. For example, with an app bar 168 px tall, a title at y = 150
        // takes the collapsing branch and a title at y = 200 takes the restoring one.
        int[] pos = new int[2];
        ((IntervalSettingBinding) intervalFragment.getBinding()).txtSettings.getLocationOnScreen(pos);
        // the settings title has scrolled under the app bar
        if (pos[1] < ((IntervalSettingBinding) intervalFragment.getBinding()).appBar.getHeight()) {
            // isPendingRingtone records that the collapsed state is already shown, so the three
            // fades start once per crossing instead of on every scroll step.
            if (!intervalFragment.isPendingRingtone) {
                TextView txtSettingsAppbar = ((IntervalSettingBinding) intervalFragment.getBinding()).txtSettingsAppbar;
                Intrinsics.checkNotNullExpressionValue(txtSettingsAppbar, "binding.txtSettingsAppbar");
                // 0 shows the app-bar title, while 4 (View.INVISIBLE) hides the in-page name row
                // and title but keeps their space, so the scroll content does not shift.
                ViewUtils.setVisibilityWithFade(txtSettingsAppbar, 0, 1000L);
                LinearLayout llIntervalName = ((IntervalSettingBinding) intervalFragment.getBinding()).llIntervalName;
                Intrinsics.checkNotNullExpressionValue(llIntervalName, "binding.llIntervalName");
                ViewUtils.setVisibilityWithFade(llIntervalName, 4, 1000L);
                TextView txtSettings = ((IntervalSettingBinding) intervalFragment.getBinding()).txtSettings;
                Intrinsics.checkNotNullExpressionValue(txtSettings, "binding.txtSettings");
                ViewUtils.setVisibilityWithFade(txtSettings, 4, 1000L);
                intervalFragment.isPendingRingtone = true;
            }
        } else if (intervalFragment.isPendingRingtone) {
            // Scrolling back below the bar reverses all three fades and clears the flag; when the
            // flag is already false, nothing runs.
            TextView txtSettingsAppbar2 = ((IntervalSettingBinding) intervalFragment.getBinding()).txtSettingsAppbar;
            Intrinsics.checkNotNullExpressionValue(txtSettingsAppbar2, "binding.txtSettingsAppbar");
            ViewUtils.setVisibilityWithFade(txtSettingsAppbar2, 4, 1000L);
            LinearLayout llIntervalName2 = ((IntervalSettingBinding) intervalFragment.getBinding()).llIntervalName;
            Intrinsics.checkNotNullExpressionValue(llIntervalName2, "binding.llIntervalName");
            ViewUtils.setVisibilityWithFade(llIntervalName2, 0, 1000L);
            TextView txtSettings2 = ((IntervalSettingBinding) intervalFragment.getBinding()).txtSettings;
            Intrinsics.checkNotNullExpressionValue(txtSettings2, "binding.txtSettings");
            ViewUtils.setVisibilityWithFade(txtSettings2, 0, 1000L);
            intervalFragment.isPendingRingtone = false;
        }
    }

}
