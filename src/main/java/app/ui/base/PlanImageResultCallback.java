/*
 * Handles the crop screen's result for plan settings. When the result code is -1
 * (Activity.RESULT_OK), it saves the cropped image to a file, deletes the plan's previous image if
 * there was one, and hides the add-photo card. It then stores the new path in the plan and loads
 * that path into the profile image with Glide. When the code is 204, it shows the crop error's
 * message; any other code does nothing.
 */
package app.ui.base;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.theartofdev.edmodo.cropper.CropImage;
import co.theartofdev.edmodo.cropper.CropImageView;

import app.databinding.SettingsBinding;
import app.ui.core.CoreViewModel;
import app.image.ImageFileUtils;
import app.ui.AppRequestManager;
import app.ui.ViewUtils;

import java.util.Objects;

/**
 * The plan settings' crop result: stores the cropped image and shows it.
 */
public final class PlanImageResultCallback implements
        ActivityResultCallback<ActivityResult> {
    /**
     * Held as Object and cast to PlanSettingFragment on each result, so passing anything else
     * leads to a ClassCastException at delivery.
     */
    public final Object fragment;

    public PlanImageResultCallback(Object obj) {
        this.fragment = obj;
    }

    @Override
    public final void onActivityResult(ActivityResult object) {
        PlanSettingFragment
                this$0 = (PlanSettingFragment) this.fragment;
        ActivityResult result = object;
        // Parsed before the branch so that the 204 branch can read its error.
        CropImageView.CropResult cropResult = CropImage.getActivityResult(result.getData());
        int resultCode = result.getResultCode();
        if (resultCode == -1) {
            CropImageView.CropResult croppedResult = CropImage.getActivityResult(result.getData());
            FragmentActivity activity = this$0.requireActivity();
            Uri uri = croppedResult.getUri();
            // The new path is kept on the fragment, but the plan still holds the old path until
            // setImage further down, which is what lets the old file be found and deleted.
            this$0.imagePath = ImageFileUtils.saveImage(activity, uri);
            String image = this$0.getViewModel().plan.getImage();
            // Both null and an empty path count as having no previous image, so nothing is deleted
            // in either case.
            if (image != null && image.length() != 0) {
                // The previous image is replaced, so it is removed first.
                CoreViewModel coreViewModel = this$0.getViewModel();
                String oldImage = this$0.getViewModel().plan.getImage();
                // requireNonNull throws a NullPointerException if the image turned null after the
                // check above.
                coreViewModel.deleteImage(Objects.requireNonNull(oldImage));
            }
            View addPhoto = ((SettingsBinding) this$0.getBinding()).crdAddPhoto;
            // 8 is View.GONE, so the add-photo card disappears once an image exists.
            addPhoto.setVisibility(8);
            this$0.getViewModel().plan.setImage(this$0.imagePath);
            ((AppRequestManager) Glide.with(this$0))
                    .load(this$0.imagePath)
                    .into(((SettingsBinding) this$0.getBinding()).profileImage);
        } else if (resultCode == 204) {
            // Only the error path reads cropResult. A null message makes requireNonNull throw
            // instead of showing an empty text.
            Throwable error = cropResult.getError();
            String message = error.getMessage();
            ViewUtils.showMessage(this$0, Objects.requireNonNull(message));
        }
    }
}
