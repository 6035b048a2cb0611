/*
 * Closes every open drawer in the main activity's drawer layout on each click. The activity's
 * binding is cast to DrawerNavBinding, so it must be one.
 */
package app.callback;

import android.view.View;

import app.databinding.DrawerNavBinding;
import app.ui.core.BaseBindingActivity;
import co.garnobex.aion.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        BaseBindingActivity mainActivity = this.activity;
        int actualApiRequestCode = MainActivity.DEFAULT_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ((DrawerNavBinding) mainActivity.getBinding()).drawerLayout.closeDrawers();
    }
}
