/*
 * Handles the outcome of a permission request for the interval settings screen. When it is
 * granted, this shows one message and moves on to requestStoragePermission; otherwise it shows
 * another message and calls launchRingtonePicker with null. Only the overall flag is used; the
 * granted and denied lists are ignored.
 */
package app.intervalsetting.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;

import app.ui.ViewUtils;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

import java.util.List;
import java.util.Objects;

import com.permissionx.guolindev.callback.RequestCallback;

public final class ResultCallbackListener implements RequestCallback {
    /**
     * Cast to IntervalSettingFragment on each result, so only that fragment may be passed.
     */
    public final Object target;

    public ResultCallbackListener(Object next) {
        target = next;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        IntervalSettingFragment intervalFragment = (IntervalSettingFragment) target;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(intervalFragment, "this$0");
        if (granted) {
            ViewUtils.showFragmentToast(intervalFragment, intervalFragment.getString(2131951930));
            intervalFragment.requestStoragePermission();
        } else {
            ViewUtils.showFragmentToast(intervalFragment, intervalFragment.getString(2131951929));
            intervalFragment.launchRingtonePicker(null);
        }
    }

}
