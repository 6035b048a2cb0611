/*
 * Wraps a float ValueAnimator that runs from 0 to 1, or from 1 to 0 when reversed. Callers can
 * attach a per-frame update listener and an end listener.
 */
package app.ui.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class OverlayAnimator {
    public final ValueAnimator animator;
    public EndListener endListener;

    public OverlayAnimator(boolean reverse) {
        if (reverse) {
            this.animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        } else {
            this.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        }
    }

    public ValueAnimator getAnimator() {
        // The end listener is wired up only when getAnimator runs, so endListener must be set
        // before this call to be notified.
        if (endListener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The field is read when the animation ends, not when this adapter is added.
                    endListener.onEnd();
                }
            });
        }

        return animator;
    }

    public OverlayAnimator setUpdateListener(UpdateListener listener) {
        animator.addUpdateListener(new AnimatorUpdateAdapter(listener));
        return this;
    }

    public interface UpdateListener {
        void onUpdate(float value);
    }

    public interface EndListener {
        /**
         * Called when the animation has finished.
         */
        void onEnd();
    }
}
