package co.garnobex.aion.util.bottomSheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet that only its proxy view (the drag handle) moves. Once a proxy view is set,
 * a drag that starts anywhere else in the sheet, and the scrolling of the list inside it, leave
 * the sheet where it is. Without one it is a plain BottomSheetBehavior.
 */
public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    @Nullable
    private View proxyView;

    private boolean touchOnProxy = true;

    public CustomBottomSheetBehavior() {
        super();
    }

    public CustomBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public View getProxyView() {
        return proxyView;
    }

    public void setProxyView(@Nullable View proxyView) {
        this.proxyView = proxyView;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchOnProxy = proxyView == null
                || parent.isPointInChildBounds(proxyView, (int) event.getX(), (int) event.getY());
        }
        return touchOnProxy && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return touchOnProxy && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
        @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return proxyView == null
            && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
