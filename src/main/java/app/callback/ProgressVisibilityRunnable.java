/*
 * When run, sets the main activity's progress bar to visible or gone, according to the flag
 * captured at construction.
 */
package app.callback;

import android.view.View;

import co.garnobex.aion.ui.activity.MainActivity;

import app.databinding.DrawerNavBinding;
import app.ui.core.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean visible;

    @Override // java.lang.Runnable
    public final void run() {
        // The activity is used through its BaseBindingActivity type to call getBinding, and the
        // result is cast to DrawerNavBinding.
        BaseBindingActivity baseBindingActivity = this.activity;
        boolean visible = this.visible;
        int defaultCode = MainActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
        View progressbar = ((DrawerNavBinding) baseBindingActivity.getBinding()).progressbar;
        Intrinsics.checkNotNullExpressionValue(progressbar, "binding.progressbar");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar takes no layout space.
        progressbar.setVisibility(visible ? 0 : 8);
    }

    public ProgressVisibilityRunnable(MainActivity mainActivity, boolean visible) {
        this.activity = mainActivity;
        this.visible = visible;
    }
}
