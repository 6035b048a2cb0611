/*
 * When run with kind 0, sets the shared view model's step LiveData to 1; every other kind returns
 * without doing anything.
 */
package app.callback;

import co.garnobex.aion.ui.activity.ShareViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StateSetRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            return;
        }
        ShareViewModel shareViewModel = (ShareViewModel) this.target;
        Intrinsics.checkNotNullParameter(shareViewModel, "this$0");
        // setValue updates synchronously, so this must run on the main thread.
        shareViewModel.getStepLiveData().setValue(1);
    }

    public StateSetRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
