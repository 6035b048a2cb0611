package app.liquid

import android.animation.ValueAnimator

class ValueUpdateListener(target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    private val target = target

    // kind 0 moves a swipe animation, any other kind sets the holder's alpha
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val swipe = target as LiquidSwipeAnimation
                val value = animation.animatedValue as Float
                // The position is stored in startX too, so the next sweep starts from where this
                // one stopped.
                swipe.currentValue = value
                swipe.startX = value
                // Progress is applied again with the current offset so the new position is drawn
                // before the host redraws.
                swipe.applyProgress(swipe.offset)
                swipe.host.refresh()
            }
            else -> {
                // Library kinds only: see ValueUpdateListenerLibraryParts.kt, out of the build.
            }
        }
    }
}
