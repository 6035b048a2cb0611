package app.liquid

import android.animation.ValueAnimator
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref
import x7.f_2

class SwipeUpdateListener(target: Any, extra: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    private val target = target
    private val extra = extra

    /**
     * With kind 0, target is a LiquidSwipeAnimation and extra is an IntRef. With any other kind,
     * target is an AppBarLayout and extra is an f_2.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                (target as LiquidSwipeAnimation).applyProgress(animation.animatedValue as Float)
                target.host.refresh()
                (extra as Ref.IntRef).element += 1
            }
            else -> {
                val shadowDrawable = extra as f_2
                // The float is truncated to an Int, e.g. 254.9 becomes 254.
                val alpha = (animation.animatedValue as Float).toInt()
                shadowDrawable.setAlpha(alpha)

                val targetArg = target as AppBarLayout

                // listeners are only notified while a fill color is set
                for (listener in targetArg.C) {
                    val fillColor = shadowDrawable.l.c
                    if (fillColor != null) {
                        fillColor.withAlpha(alpha).defaultColor
                        listener.a()
                    }
                }
            }
        }
    }
}
