/*
 * Passes each Long posted to an observed LiveData to the main activity's showElapsedTime; it
 * throws right away if the activity or the value is null.
 */
package app.callback;

import co.garnobex.aion.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTimeObserver implements androidx.lifecycle.Observer {
    /**
     * Activity whose elapsed-time display is updated; it is set once in the constructor.
     */
    public final MainActivity activity;

    @Override // androidx.lifecycle.u_2
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Long elapsed = (Long) obj;
        int defaultCode = MainActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(elapsed, "it");
        mainActivity.showElapsedTime(elapsed);
    }

    public ActivityTimeObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
