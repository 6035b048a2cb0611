package app.timer;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the pager that holds the timer page from taking a gesture that starts on the progress
 * ring, as TimerTouchListener does for the preview list.
 */
public final class ProgressTouchListener implements View.OnTouchListener {
    public final TimerDetailsFragment fragment;

    public ProgressTouchListener(TimerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        view.onTouchEvent(motionEvent);
        return true;
    }
}
