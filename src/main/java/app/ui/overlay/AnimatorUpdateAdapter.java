/*
 * Unboxes each animation frame's value as a float and passes it to the wrapped update listener.
 */
package app.ui.overlay;

import android.animation.ValueAnimator;

/**
 * Forwards animated values to an {@link OverlayAnimator.UpdateListener}.
 */
public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final OverlayAnimator.UpdateListener listener;

    public AnimatorUpdateAdapter(OverlayAnimator.UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator, such as those OverlayAnimator builds with
        // ofFloat.
        float floatValue = (float) animation.getAnimatedValue();
        listener.onUpdate(floatValue);
    }
}
