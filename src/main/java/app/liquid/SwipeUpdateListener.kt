/*
 * Forwards animation frames to a swipe animation. For kind 0, each frame passes the animated value
 * to applyProgress, asks the host to refresh and adds one to the shared IntRef counter; other
 * kinds do nothing.
 */
package app.liquid

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class SwipeUpdateListener(target: Any, extra: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    private val target = target
    private val extra = extra

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                (target as LiquidSwipeAnimation).applyProgress(animation.animatedValue as Float)
                target.host.refresh()
                (extra as Ref.IntRef).element += 1
            }
            else -> {
                // Library kinds only: see SwipeUpdateListenerLibraryParts.kt, out of the build.
            }
        }
    }
}
