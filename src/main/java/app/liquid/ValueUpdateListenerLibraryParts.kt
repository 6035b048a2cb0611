package app.liquid

import android.animation.ValueAnimator
import c8.n_2

/**
 * Library code that R8 had merged into ValueUpdateListener: a Material text field end-icon fade
 * (every kind but 0, on a c8.n_2). It reads the library's internal members, so it stays out of the
 * build, kept as the first commit wrote it.
 */
private fun ValueUpdateListener.fadeEndIcon(animation: ValueAnimator) {
                val holder = target as n_2
                val alpha = animation.animatedValue as Float
                holder.d.setAlpha(alpha)
}
