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

import hc.o1_2;

/**
 * One object serves several callback interfaces. Only b() switches on kind; every other method
 * casts target to its own type, so target must match the interface the caller uses.
 */
public final class CallbackDispatcher implements x6.d_2, androidx.activity.result.b_2,
        v8.a_2, NestedScrollView.c_2, o1_2 {
    public final int kind;

    public final Object target;

    public CallbackDispatcher(Object next, int kind) {
        this.kind = kind;
        this.target = next;
    }

    @Override
    public final void b(Object result) {
        // Kind 1 handles a crop result for WorkoutSettingsFragment. Every other kind goes to the
        // gb.m_2 branch.
        switch (kind) {
            default:
                gb.m_2 requestFragment = (gb.m_2) target;
                androidx.activity.result.a_2 it = (androidx.activity.result.a_2) result;
                int code = gb.m_2.t0;
                r4.h_2.h(requestFragment, "this$0");
                requestFragment.n0(new gb.k_2(requestFragment));
                break;
            case 1:
                WorkoutSettingsFragment workoutFragment = (WorkoutSettingsFragment) target;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
                int defaultState = WorkoutSettingsFragment.DEFAULT_STATE;
                r4.h_2.h(workoutFragment, "this$0");
                CropImageView.b_2 resp = co.theartofdev.edmodo.cropper.d_2.a(activityResult.m);
                int resultCode = activityResult.l;
                // -1 is Activity.RESULT_OK. The cropped image is saved to a new path before the
                // old image is touched.
                if (resultCode == -1) {
                    CropImageView.b_2 cropResult = co.theartofdev.edmodo.cropper.d_2.a(activityResult.m);
                    androidx.fragment.app.t_2 activity = workoutFragment.Z();
                    Uri uri = cropResult.m;
                    r4.h_2.g(uri, "cropResult.uri");
                    workoutFragment.imagePath = ImageFileUtils.saveImage(activity, uri);
                    String image = workoutFragment.getArgs().workout.getImage();
                    // drop the image the new one replaces
                    if (!(image == null || image.length() == 0)) {
                        CoreViewModel imageHandler = workoutFragment.getImageHandler();
                        String image2 = workoutFragment.getArgs().workout.getImage();
                        r4.h_2.e(image2);
                        imageHandler.deleteImage(image2);
                    }
                    // This must follow the deletion above, which reads the previous path from the
                    // model.
                    workoutFragment.getArgs().workout.setImage(workoutFragment.imagePath);
                    View crdAddPhoto = ((SettingsScreenBinding3) workoutFragment.getBinding()).cardSection1;
                    r4.h_2.g(crdAddPhoto, "binding.crdAddPhoto");
                    // 8 hides the add-photo card. The new image then loads into the avatar view.
                    crdAddPhoto.setVisibility(8);
                    ((AppRequestManager) com.bumptech.glide.c_2.c(workoutFragment.getContext()).g(workoutFragment))
                            .w(workoutFragment.imagePath)
                            .D(((SettingsScreenBinding3) workoutFragment.getBinding()).avatarImage);
                } else if (resultCode == 204) {
                    Throwable th = resp.n;
                    r4.h_2.g(th, "cropResult.error");
                    String message = th.getMessage();
                    r4.h_2.e(message);
                    ViewUtils.showFragmentToast(workoutFragment, message);
                }
                break;
        }
    }

    @Override
    public final void f(NestedScrollView nsv) {
        IntervalSettingFragment intervalFragment = (IntervalSettingFragment) target;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        r4.h_2.h(intervalFragment, "this$0");
        r4.h_2.h(nsv, "<anonymous parameter 0>");
        int[] pos = new int[2];
        ((IntervalSettingBinding) intervalFragment.getBinding()).txtSettings.getLocationOnScreen(pos);
        // the settings title has scrolled under the app bar
        if (pos[1] < ((IntervalSettingBinding) intervalFragment.getBinding()).appBar.getHeight()) {
            if (!intervalFragment.isPendingRingtone) {
                TextView txtSettingsAppbar = ((IntervalSettingBinding) intervalFragment.getBinding()).txtSettingsAppbar;
                r4.h_2.g(txtSettingsAppbar, "binding.txtSettingsAppbar");
                // Every swap uses a 1000 ms fade.
                ViewUtils.setVisibilityWithFade(txtSettingsAppbar, 0, 1000L);
                LinearLayout llIntervalName = ((IntervalSettingBinding) intervalFragment.getBinding()).llIntervalName;
                r4.h_2.g(llIntervalName, "binding.llIntervalName");
                // 4 is INVISIBLE, not GONE: txtSettings keeps its layout position, so
                // getLocationOnScreen still tracks it while hidden.
                ViewUtils.setVisibilityWithFade(llIntervalName, 4, 1000L);
                TextView txtSettings = ((IntervalSettingBinding) intervalFragment.getBinding()).txtSettings;
                r4.h_2.g(txtSettings, "binding.txtSettings");
                ViewUtils.setVisibilityWithFade(txtSettings, 4, 1000L);
                intervalFragment.isPendingRingtone = true;
            }
        } else if (intervalFragment.isPendingRingtone) {
            TextView txtSettingsAppbar2 = ((IntervalSettingBinding) intervalFragment.getBinding()).txtSettingsAppbar;
            r4.h_2.g(txtSettingsAppbar2, "binding.txtSettingsAppbar");
            ViewUtils.setVisibilityWithFade(txtSettingsAppbar2, 4, 1000L);
            LinearLayout llIntervalName2 = ((IntervalSettingBinding) intervalFragment.getBinding()).llIntervalName;
            r4.h_2.g(llIntervalName2, "binding.llIntervalName");
            ViewUtils.setVisibilityWithFade(llIntervalName2, 0, 1000L);
            TextView txtSettings2 = ((IntervalSettingBinding) intervalFragment.getBinding()).txtSettings;
            r4.h_2.g(txtSettings2, "binding.txtSettings");
            ViewUtils.setVisibilityWithFade(txtSettings2, 0, 1000L);
            intervalFragment.isPendingRingtone = false;
        }
    }

    @Override
    public final void c(io.sentry.h_2 it) {
        // target must be an hc.j0_2 for this call.
        it.b((hc.j0_2) this.target);
    }

    @Override
    public final void d(x6.i_2 it) {
        // The event is ignored. target must be an Intent.
        ga.k0_2.b((Intent) this.target);
    }

    @Override
    public final void e(Bundle bundle) {
        ((t8.a_2) this.target).a.e(bundle);
    }
}
