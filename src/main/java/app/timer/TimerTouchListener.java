/*
 * A touch listener that stops frameTop from intercepting touches for the length of a gesture. It
 * then passes each event to the touched view and consumes it.
 */
package app.timer;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.MainPagerBinding;

import app.ui.core.CoreFragment;

import co.garnobex.aion.ui.fragment.timer.TimerFragment;

public final class TimerTouchListener implements View.OnTouchListener {
    public final TimerFragment fragment;

    public TimerTouchListener(TimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CoreFragment fragment = this.fragment;
        int i = TimerFragment.DEFAULT_REQUEST_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Keep the parent from intercepting touches while a gesture is in progress on this view
        int action = motionEvent.getAction();
        // Action 0, a down, disallows interception. Actions 1 and 3, an up or a cancel, allow it
        // again. Any other action, such as a move, leaves the setting as it was.
        if (action != 0) {
            if (action == 1 || action == 3) {
                ((MainPagerBinding) fragment.getBinding()).frameTop.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            ((MainPagerBinding) fragment.getBinding()).frameTop.requestDisallowInterceptTouchEvent(true);
        }
        // Called by hand because returning true from onTouch stops the view's own onTouchEvent
        // from being called.
        view.onTouchEvent(motionEvent);
        // Consumes every event, so the touched view's own handling runs only through the explicit
        // call above.
        return true;
    }
}
