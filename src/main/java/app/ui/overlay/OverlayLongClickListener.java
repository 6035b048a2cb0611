/*
 * Consumes a long press only when a long-click listener is set and the last touch point falls
 * inside the target bounds. Otherwise it returns false, so normal long-click handling continues.
 */
package app.ui.overlay;

import android.view.View;

public final class OverlayLongClickListener implements View.OnLongClickListener {
    public final TapTargetView view;

    public OverlayLongClickListener(TapTargetView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        if (view.longClickListener != null
                && view.bounds.contains((int) view.touchX, (int) view.touchY)) {

            view.longClickListener.onLongClick(view);
            return true;
        } else {
            return false;
        }
    }
}
