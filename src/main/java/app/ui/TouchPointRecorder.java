/*
 * Records where a touch went down, in screen coordinates, into a Point held by reference, so the
 * caller's Point is updated in place.
 */
package app.ui;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TouchPointRecorder implements View.OnTouchListener {
    /**
     * Buffer that getLocationOnScreen fills with the view's x and y, so it needs at least two
     * slots.
     */
    public final int[] screenPosition;
    public final Point coordinates;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int[] screenPosition = this.screenPosition;
        Point coordinates = this.coordinates;
        Intrinsics.checkNotNullParameter(screenPosition, "$screenPosition");
        Intrinsics.checkNotNullParameter(coordinates, "$coordinates");
        // Remember the touch-down point in screen coordinates; the event is not consumed
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.getLocationOnScreen(screenPosition);
            // Example: a view at screen (100, 200) touched at local (10.7, 20.2) stores (110,
            // 220). The float offsets are truncated before they are added.
            coordinates.set((int) motionEvent.getX() + screenPosition[0],
                    (int) motionEvent.getY() + screenPosition[1]);
        }
        return false;
    }

    public TouchPointRecorder(int[] screenPosition, Point coordinates) {
        this.screenPosition = screenPosition;
        this.coordinates = coordinates;
    }
}
