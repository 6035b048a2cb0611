/*
 * Stores the screen position of each touch-down into a caller-owned Point by updating it in place.
 */
package app.ui;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TouchPointRecorderCopy implements View.OnTouchListener {
    /**
     * Filled by getLocationOnScreen with the view's screen x and y, so the array must hold at
     * least two ints.
     */
    public final int[] screenPosition;
    public final Point coordinates;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int[] screenPosition = this.screenPosition;
        Point coordinates = this.coordinates;
        Intrinsics.checkNotNullParameter(screenPosition, "$screenPosition");
        Intrinsics.checkNotNullParameter(coordinates, "$coordinates");
        // Remember the touch-down point in screen coordinates; the event is not consumed
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getLocationOnScreen(screenPosition);
            // Example: a view at screen (40, 300) touched at local (5.9, 12.4) stores (45, 312),
            // because the local offsets are cast to int first.
            coordinates.set((int) event.getX() + screenPosition[0],
                    (int) event.getY() + screenPosition[1]);
        }
        return false;
    }

    public TouchPointRecorderCopy(int[] screenPosition, Point coordinates) {
        this.screenPosition = screenPosition;
        this.coordinates = coordinates;
    }
}
