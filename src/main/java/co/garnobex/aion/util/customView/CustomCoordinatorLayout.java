package co.garnobex.aion.util.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The timer screen's coordinator. A gesture that starts on the proxy view (the bottom sheet's drag
 * handle) belongs to the coordinator and its behaviours: children such as the pager under it can
 * not take it away with requestDisallowInterceptTouchEvent. Other gestures go as usual.
 */
public class CustomCoordinatorLayout extends CoordinatorLayout {

    @Nullable
    private View proxyView;

    private boolean touchOnProxy;

    public CustomCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProxyView(@Nullable View proxyView) {
        this.proxyView = proxyView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchOnProxy = proxyView != null && proxyView.isShown()
                && isPointInChildBounds(proxyView, (int) ev.getX(), (int) ev.getY());
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept && touchOnProxy) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
