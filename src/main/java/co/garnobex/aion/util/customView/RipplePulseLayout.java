package co.garnobex.aion.util.customView;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A layout whose children sit over a pulsing ring: circles grow from startRadius to endRadius
 * around the centre and fade out, over and over. Nothing moves until a caller shows
 * rippleContainer and starts animatorSet; the animating flag records that it runs, so a repeated
 * start does not restart it.
 */
public class RipplePulseLayout extends RelativeLayout {

    public static final int RIPPLE_TYPE_FILL = 0;
    public static final int RIPPLE_TYPE_STROKE = 1;

    /**
     * Two rings, the second half a period behind the first, so one is always on its way out.
     */
    private static final int RIPPLE_COUNT = 2;

    public boolean animating;

    /**
     * Holds the rings behind the children. It starts invisible.
     */
    public RelativeLayout rippleContainer;

    public AnimatorSet animatorSet;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int duration = 2000;
    private float startRadius;
    /**
     * 0 means half the smaller side of the layout.
     */
    private float endRadius;
    private float strokeWidth;
    private int rippleType = RIPPLE_TYPE_FILL;

    public RipplePulseLayout(@NonNull Context context) {
        this(context, null);
    }

    public RipplePulseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RipplePulseLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 2 * density;
        paint.setColor(Color.WHITE);
        init(context);
    }

    private void init(Context context) {
        paint.setStyle(rippleType == RIPPLE_TYPE_STROKE ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);

        rippleContainer = new RelativeLayout(context);
        rippleContainer.setVisibility(View.INVISIBLE);
        addView(rippleContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        animatorSet = new AnimatorSet();
        ValueAnimator[] rings = new ValueAnimator[RIPPLE_COUNT];
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            RippleView ripple = new RippleView(context);
            rippleContainer.addView(ripple, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ValueAnimator ring = ValueAnimator.ofFloat(0f, 1f);
            ring.setDuration(duration);
            ring.setRepeatCount(ValueAnimator.INFINITE);
            ring.setRepeatMode(ValueAnimator.RESTART);
            ring.setStartDelay((long) duration * i / RIPPLE_COUNT);
            ring.addUpdateListener(animation -> ripple.setProgress((float) animation.getAnimatedValue()));
            rings[i] = ring;
        }
        animatorSet.playTogether(rings);
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
        for (int i = 0; i < rippleContainer.getChildCount(); i++) {
            rippleContainer.getChildAt(i).invalidate();
        }
    }

    /**
     * One ring; progress 0 is startRadius at full opacity, 1 is endRadius fully faded.
     */
    private class RippleView extends View {
        private float progress;

        RippleView(Context context) {
            super(context);
        }

        void setProgress(float progress) {
            this.progress = progress;
            invalidate();
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            float maxRadius = endRadius > 0 ? endRadius : Math.min(getWidth(), getHeight()) / 2f;
            float radius = startRadius + (maxRadius - startRadius) * progress;
            int alpha = paint.getAlpha();
            paint.setAlpha((int) (alpha * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
            paint.setAlpha(alpha);
        }
    }
}
