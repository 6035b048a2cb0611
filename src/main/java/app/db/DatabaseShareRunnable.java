/*
 * Runs one deferred action chosen by kind against the target given to the constructor: kind 1
 * posts step 3 to a ShareViewModel's step data, and kinds 2 and above do nothing.
 */
package app.db;

import co.garnobex.aion.ui.activity.ShareViewModel;

public final class DatabaseShareRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CastChecker.assertNull(this.target);
                // the receiver is always null here, so this path always throws
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 1:
                // The cast relies on the poster passing a ShareViewModel for kind 1; any other
                // target type throws ClassCastException here.
                ShareViewModel this$02 = (ShareViewModel) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getStepLiveData().postValue(3);
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    public DatabaseShareRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
