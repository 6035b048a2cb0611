package app.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import targets.TargetState;

/**
 * The runnable that displays the {@link TapTargetView}.
 */
public final class OverlayRunnable implements Runnable {
    public final TapTargetView view;
    public final TargetState target;
    public final ViewGroup parent;
    public final Context context;
    public final boolean constrainTop;
    public final boolean constrainBottom;
    public final boolean constrainScreen;

    public OverlayRunnable(TapTargetView view, TargetState target, ViewGroup parent, Context context, boolean constrainTop, boolean constrainBottom, boolean constrainScreen) {
        this.view = view;
        this.target = target;
        this.parent = parent;
        this.context = context;
        this.constrainTop = constrainTop;
        this.constrainBottom = constrainBottom;
        this.constrainScreen = constrainScreen;
    }

    @Override
    public void run() {
        TapTargetView view = this.view;
        TargetState target = this.target;
        ViewGroup parent = this.parent;
        Context context = this.context;
        boolean constrainTop = this.constrainTop;
        boolean constrainBottom = this.constrainBottom;
        boolean constrainScreen = this.constrainScreen;

        int[] location = new int[2];
        Rect targetBoundsOnScreen = target.bounds;

        // We need to make sure that the target has had its bounds set
        if (targetBoundsOnScreen == null) {
            // A null here means run() came before the target's bounds were set.
            throw new IllegalStateException("Requesting bounds that are not set! " +
                    "Make sure your target is ready");
        }
        // Screen bounds become view-local. A target at top 400, with this view at screen top 60,
        // ends at top 340.
        view.bounds.set(targetBoundsOnScreen);

        // Get this view's screen location so we can offset our target by the difference
        view.getLocationOnScreen(location);
        view.bounds.offset(-location[0], -location[1]);

        // If we're supposed to constrain the view to the ViewGroup, we do it
        if (parent != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics metrics = new DisplayMetrics();

            wm.getDefaultDisplay().getMetrics(metrics);

            Rect vBounds = new Rect();
            parent.getWindowVisibleDisplayFrame(vBounds);

            int[] vLocation = new int[2];
            // We get the parents location to offset the visible frame
            parent.getLocationInWindow(vLocation);

            // Either flag narrows the visible frame to the parent's position and height in its
            // window.
            if (constrainTop) {
                vBounds.top = vLocation[1];
            }

            if (constrainBottom) {
                vBounds.bottom = vLocation[1] + parent.getHeight();
            }

            if (constrainScreen) {
                // A negative visible top counts as 0 here, so on this path windowTop is never
                // below -144.
                view.windowTop = Math.max(0, vBounds.top) - 144;
                // The constrained bottom is computed but not used
                Math.min(vBounds.bottom, metrics.heightPixels);
            } else {
                view.windowTop = vBounds.top - 144;
            }
        }

        Drawable icon = view.options.icon;

        // We need to make sure that the icon is ready
        if (view.tintIcon && icon != null) {
            // The tinted bitmap is built once. A later tint or icon change is not picked up while
            // the cache is set.
            if (view.cachedIconBitmap == null) {

                view.cachedIconBitmap = Bitmap.createBitmap(icon.getIntrinsicWidth()
                        , icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

                Canvas iconCanvas = new Canvas(view.cachedIconBitmap);
                // We constrain the tint to the source
                icon.setColorFilter(new PorterDuffColorFilter(view.tint.getColor(), PorterDuff.Mode.SRC_ATOP));
                icon.draw(iconCanvas);
                // We remove the color filter from the original icon
                icon.setColorFilter(null);
            }
        } else {
            // No tinting needed, so we drop the cached icon bitmap
            view.cachedIconBitmap = null;
        }

        view.requestFocus();
        // Now we get the text bounds and the position of the outer circle
        view.textBounds = view.getTextBounds();
        // The text bounds are computed before the centre point, and both before the radii below
        // that read them.
        view.outerCircleCenter = view.getOuterCircleCenterPoint();

        int cx = view.outerCircleCenter[0];
        int cy = view.outerCircleCenter[1];
        Rect contentBounds = view.textBounds;
        Rect targetBounds = view.bounds;

        int x = targetBounds.centerX();
        int y = targetBounds.centerY();
        // Example: a tap radius of 100 gives expandedSize 110, a 220-pixel square centred on the
        // target.
        int expandedSize = (int) (view.getTapType().getRadius() * 1.1F);
        Rect expandedBounds = new Rect(x, y, x, y);
        expandedBounds.inset(-expandedSize, -expandedSize);

        int textRadius = view.calculateRadius(cx, cy, contentBounds);
        int expandedRadius = view.calculateRadius(cx, cy, expandedBounds);

        // The outer circle must cover both the text and the expanded target
        view.outerCircleRadius = Math.max(textRadius, expandedRadius) + view.radiusPadding;

        // We start the entry animation only once
        if (!view.animationStarted) {
            view.hidden = false;
            view.entryAnimator.start();
            // Later runs on relayout update geometry without restarting the entry animation.
            view.animationStarted = true;
        }
    }

}
