package app.liquid

import android.animation.ValueAnimator
import com.google.android.material.appbar.AppBarLayout
import x7.f_2

/**
 * Library code that R8 had merged into SwipeUpdateListener: Material's AppBarLayout lift animation
 * (every kind but 0; target an AppBarLayout, extra its MaterialShapeDrawable, x7.f_2). It reads
 * the library's private members, so it stays out of the build, kept as the first commit wrote it.
 */
private fun SwipeUpdateListener.updateLiftOnScroll(animation: ValueAnimator) {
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
