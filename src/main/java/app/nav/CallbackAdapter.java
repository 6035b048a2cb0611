/*
 * Routes two kinds of callback to a fragment that is stored as a plain Object. onActivityResult
 * acts only when kind is 0. It then treats the target as FragmentEntityOptions and opens the file
 * picker when the Boolean result is true. onResult ignores kind and always treats the target as
 * WorkoutSettingsFragment. It shows a toast and then reports whether the permissions were granted
 * or denied.
 */
package app.nav;

import android.util.Log;

import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;


import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewUtils;

public final class CallbackAdapter implements androidx.activity.result.ActivityResultCallback,
        com.permissionx.guolindev.callback.RequestCallback {
    /**
     * Selects the branch in onActivityResult. Only 0 is handled, so any other value makes an
     * activity result a no-op.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(final Object o) {
        switch (kind) {
            case 0:
                final FragmentEntityOptions fragment = (FragmentEntityOptions) target;
                final Boolean isGranted = (Boolean) o;
                final int default_STATE = FragmentEntityOptions.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This throws if the result is null, which keeps the unboxing in the if from
                // failing later.
                Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
                if (isGranted)
                    fragment.openFilePicker();
                break;
        }
    }

    @Override
    public final void onResult(final boolean b, final List list, final List list2) {
        final WorkoutSettingsFragment fragment = (WorkoutSettingsFragment) target;
        final int default_STATE = WorkoutSettingsFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the overall granted flag is read. The two permission lists passed in are ignored.
        if (b) {
            ViewUtils.showFragmentToast(fragment, fragment.getString(2131951930));
            fragment.onPermissionsGranted();
        } else {
            ViewUtils.showFragmentToast(fragment, fragment.getString(2131951929));
            fragment.onPermissionsDenied(null);
        }
    }
}
