/*
 * On each global layout pass until the view reports its layout done, builds the title, description
 * and subtitle text layouts to fit the overlay width. It then works out the target's on-screen
 * bounds and hands control to an OverlayRunnable, which positions the overlay and starts it. A
 * target without a view runs the runnable at once. A target whose view is not ready defers to a
 * TargetLayoutListener that holds the same runnable.
 */
package app.ui.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import graphics.BitmapUtils;
import app.compat.view.a0_2;
import targets.TargetLayoutListener;
import targets.TargetState;

public final class OverlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TapTargetView view;
    public final TargetState target;
    public final ViewGroup parent;
    public final Context context;
    public final boolean constrainTop, constrainBottom, constrainScreen;

    public OverlayLayoutListener(TapTargetView view, TargetState target, ViewGroup parent, Context context,
                                 boolean constrainTop, boolean constrainBottom, boolean constrainScreen) {
        this.view = view;
        this.target = target;
        this.parent = parent;
        this.context = context;
        this.constrainTop = constrainTop;
        this.constrainBottom = constrainBottom;
        this.constrainScreen = constrainScreen;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onGlobalLayout() {
        TapTargetView view = this.view;
        TargetState target = this.target;
        ViewGroup parent = this.parent;
        Context context = this.context;
        boolean constrainTop = this.constrainTop;
        boolean constrainBottom = this.constrainBottom;
        boolean constrainScreen = this.constrainScreen;

        // layoutDone is only read here; once it is true, every later layout pass does nothing.
        if (!view.layoutDone) {

            // Text wraps within the smaller of the view width and maxWidth, minus padding on both
            // sides. For example, a width of 1080, maxWidth 900 and textPadding 40 give 900 - 80 =
            // 820 pixels.
            int outerDiameter = Math.min(view.getWidth(), view.maxWidth);
            int textWidth = outerDiameter - (view.textPadding * 2);

            // We make the title's layout
            if (textWidth > 0) {
                // Spacing multiplier 1.0 with extra 0 keeps the font's natural line height, and
                // includePad false drops the extra top and bottom padding.
                view.titleLayout = new StaticLayout(view.title,
                        view.titlePaint, textWidth, view.alignment, 1.0f, 0
                        , false);
                // If there's a description, we do mostly the same
                if (view.options.hasDescription) {
                    view.descriptionLayout = new StaticLayout(view.description,
                            view.descriptionPaint, textWidth, view.alignment, 1.0f, 0
                            , false);
                }

                // If there's a subTitle
                if (view.subtitle != null) {
                    view.subtitleLayout = new StaticLayout(view.subtitle,
                            view.subtitlePaint, textWidth, view.alignment, 1.0f, 0
                            , false);
                } else {
                    // Clearing the layout keeps an earlier pass's subtitle layout from surviving
                    // once the subtitle is null.
                    view.subtitleLayout = null;
                }
            }

            // Runs once we have bounds for the target
            OverlayRunnable runnable = new OverlayRunnable(view, target, parent, context
                    , constrainTop, constrainBottom, constrainScreen);

            View targetView = target.view;
            // We check whether the target has a view
            if (targetView == null) {
                // The runnable throws IllegalStateException when target.bounds is null, so a
                // view-less target must already carry bounds. Here the bounds are reported after
                // the runnable, the reverse of the order on the view path.
                runnable.run();
                // Let the target know its bounds
                target.boundsListener.onBoundsSet(target.bounds);
            } else {
                // Bounds are read only when a0_2.g_2.c accepts the view and no layout is pending,
                // since a pending layout could still move or resize it.
                if (a0_2.g_2.c(targetView) && !targetView.isLayoutRequested()) {
                    // Otherwise, we get the target bounds
                    int[] location = new int[2];
                    targetView.getLocationOnScreen(location);

                    // Screen position plus size gives the bounds. For example, location (100, 300)
                    // and a 48 by 48 view give Rect(100, 300, 148, 348).
                    target.bounds = new Rect(location[0],
                            location[1],
                            location[0] + targetView.getWidth(),
                            location[1] + targetView.getHeight());

                    // Without an icon, we use a snapshot of the target's view
                    if (target.iconDrawable == null && targetView.getWidth() > 0
                            && targetView.getHeight() > 0) {
                        Bitmap bitmapIcon = BitmapUtils.createBitmap(targetView);
                        Canvas bitmapCanvas = new Canvas(bitmapIcon);
                        targetView.draw(bitmapCanvas);
                        Resources resources = targetView.getContext().getResources();
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmapIcon);
                        bitmapDrawable.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
                        target.iconDrawable = bitmapDrawable;
                    }

                    // Listeners learn the bounds before the runnable copies them into the overlay.
                    target.boundsListener.onBoundsSet(target.bounds);
                    runnable.run();
                } else {
                    // the target's view is not quite ready, so let's wait
                    targetView.addOnLayoutChangeListener(new TargetLayoutListener(targetView, target, runnable));
                }
            }
        }
    }
}
