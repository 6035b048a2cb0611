package app.ui.base;

import android.net.Uri;
import android.view.View;

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.theartofdev.edmodo.cropper.CropImageView;

import app.databinding.SettingsBinding;
import app.ui.core.CoreViewModel;
import app.image.ImageFileUtils;
import tracing.LazyValue;
import tracing.ScopeHolder;
import tracing.Tracer;
import tracing.TracingOptions;
import app.ui.AppRequestManager;
import app.ui.ViewUtils;

import java.util.Objects;

/**
 * One object serves three callbacks, and each method casts the same field to a different type. It
 * must therefore be built with an object of the type the called method expects.
 */
public final class PlanImageResultCallback implements
        androidx.activity.result.b_2, ScopeHolder.Callback, LazyValue {
    public final Object fragment;

    public PlanImageResultCallback(Object obj) {
        this.fragment = obj;
    }

    @Override
    public final void b(Object object) {
        PlanSettingFragment
                this$0 = (PlanSettingFragment) this.fragment;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) object;
        // Parsed before the result code is checked, because the 204 branch reads its error from
        // it.
        CropImageView.b_2 cropResult = co.theartofdev.edmodo.cropper.d_2.a(result.m);
        int resultCode = result.l;
        // -1 is Activity.RESULT_OK. Codes other than -1 and 204 are ignored.
        if (resultCode == -1) {
            CropImageView.b_2 croppedResult = co.theartofdev.edmodo.cropper.d_2.a(result.m);
            androidx.fragment.app.t_2 activity = this$0.Z();
            Uri uri = croppedResult.m;
            this$0.imagePath = ImageFileUtils.saveImage(activity, uri);
            String image = this$0.getViewModel().plan.getImage();
            if (image != null && image.length() != 0) {
                // The previous image is replaced, so it is removed first.
                CoreViewModel coreViewModel = this$0.getCoreViewModel();
                String oldImage = this$0.getViewModel().plan.getImage();
                coreViewModel.deleteImage(Objects.requireNonNull(oldImage));
            }
            View addPhoto = ((SettingsBinding) this$0.getBinding()).crdAddPhoto;
            addPhoto.setVisibility(8);
            // Must follow the read of the old path above. Setting it earlier would make the delete
            // remove the newly saved image.
            this$0.getViewModel().plan.setImage(this$0.imagePath);
            ((AppRequestManager) com.bumptech.glide.c_2.c(this$0.j()).g(this$0))
                    .w(this$0.imagePath)
                    .D(((SettingsBinding) this$0.getBinding()).profileImage);
        } else if (resultCode == 204) {
            Throwable error = cropResult.n;
            String message = error.getMessage();
            // A null error message throws NullPointerException here.
            ViewUtils.showMessage(this$0, Objects.requireNonNull(message));
        }
    }

    @Override
    public final void clearIfSame(io.sentry.h_2 scope) {
        Tracer tracer = (Tracer) this.fragment;
        Objects.requireNonNull(tracer);
        // The comparison and the call run while holding scope.n, so they cannot interleave with
        // other code holding that lock. A scope whose b is a different tracer is left untouched.
        synchronized (scope.n) {
            if (scope.b == tracer) {
                scope.a();
            }
        }
    }

    @Override
    public final Object getOwner() {
        return ((TracingOptions) this.fragment).resolveOwner();
    }
}
