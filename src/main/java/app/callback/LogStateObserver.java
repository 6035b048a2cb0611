/*
 * For a nonzero kind, watches a Boolean LiveData on behalf of a timer fragment. On true it calls
 * runShowcase with 500 and a DragHandlerInitializer for that fragment, and stores the returned job
 * in showcaseJob.
 */
package app.callback;

import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;

import app.timer.DragHandlerInitializer;
import app.ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LogStateObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.u_2
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            TimerFragment timerFragment = (TimerFragment) this.target;
            Boolean shouldShow = (Boolean) obj;
            int requestIndex = TimerFragment.DEFAULT_REQUEST_INDEX;
            Intrinsics.checkNotNullParameter(timerFragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(shouldShow, "it");
            // false leaves showcaseJob as it was; only true starts a new showcase.
            if (shouldShow.booleanValue()) {
                // Assigning the result replaces whatever job showcaseJob held before.
                timerFragment.showcaseJob = timerFragment.runShowcase(500L, new DragHandlerInitializer(timerFragment));
                return;
            }
            return;
        }
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultCode = MainActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
    }

    public LogStateObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
