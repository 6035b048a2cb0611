/*
 * Drives a page transition with ValueAnimators: every frame hands an animated value to the
 * subclass's applyProgress and asks the PageHost to redraw. animateEdge runs the value from a
 * start point to beyond the left edge. animateTo runs it up to pageWidth and, when locking, starts
 * a parallel sweep that moves startX and currentValue to the overlap height. Unlocking the host
 * and switching pages happen only in the end listeners, so direction must already be 0 or 1 when a
 * run finishes.
 */
package app.liquid

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import app.liquid.SwipeShadow as a_2
import kotlin.jvm.internal.Ref

abstract class LiquidSwipeAnimation(var pageWidth: Int, var pageHeight: Int, var shadowWidth: Float, val host: PageHost) {

    var pageIndex = 0
    var currentValue = (pageHeight * 0.7f)

    var running = false
    var startX: Float = 0f
    var offset: Float = 0f
    /**
     * -1 marks that no offset has been recorded yet; updateOffset keeps only the first one it
     * receives.
     */
    var startPosition = -1

    var matrix: Matrix = Matrix()
    /**
     * Stays -1 until set elsewhere; only 0 lets animateEdge finish a page change, and only 1 lets
     * animateTo do so.
     */
    var direction: Int = -1
    val duration: Long = 700L
    var locked = false
    var shadow: a_2
    var bitmap: Bitmap? = null
    val clearPaint = Paint(0)
    val overlayPaint = Paint()
    val overlapRatio = 0.7f
    var sweepAnimator: ValueAnimator? = null
    var completed = false
    var progress = 0f
    var ready = true

    init {
        // CLEAR makes the pixels it covers transparent; assigning flags below replaces the zero
        // flags given to the constructor.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        clearPaint.style = Paint.Style.FILL
        clearPaint.flags = Paint.ANTI_ALIAS_FLAG
        // DST_OVER draws new content behind whatever is already on the canvas.
        overlayPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        shadow = a_2(pageWidth, pageHeight.toFloat(), shadowWidth)
        currentValue = pageHeight.toFloat() * overlapRatio
    }

    /**
     * Returns the animator unstarted so callers can attach their end listeners before starting it.
     */
    fun createAnimator(start: Float, end: Float, ms: Long): ValueAnimator {
        val valueAnimator = ValueAnimator.ofFloat(start, end)
        val count = Ref.IntRef()
        valueAnimator.addUpdateListener(SwipeUpdateListener(this, count, 0))
        valueAnimator.duration = ms
        return valueAnimator
    }

    fun animateEdge(from: Float, lockAnimation: Boolean) {
        if (lockAnimation) {
            host.setLocked(true)
        }

        val widthFloat = pageWidth.toFloat()
        // target lies beyond the left edge of the page
        val to = widthFloat - 2.2222223f * widthFloat
        val animator = createAnimator(from, to, duration)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                if (direction == 0 && pageIndex < host.getCount() + 1 && lockAnimation) {
                    host.setLocked(false)
                    completed = false
                    host.setPage(0)
                    host.refresh()
                    onReset()
                }
            }
        })
        animator.start()
    }

    fun animateTo(to: Float, lockAnimation: Boolean, ms: Long) {
        if (lockAnimation) {
            host.setLocked(true)
        }
        // Runs from the value passed as to up to pageWidth, e.g. from 200 to 1080.
        val animator = createAnimator(to, pageWidth.toFloat(), ms)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                if (direction == 1 && pageIndex > 0 && lockAnimation) {
                    host.setLocked(false)
                    applyProgress(0f)
                    completed = false
                    host.setPage(1)
                    host.refresh()
                }
            }
        })
        if (lockAnimation) {
            // Started before the main animator with the same duration; with pageHeight 1920 the
            // sweep ends at 1344.
            startSweep(overlapRatio * pageHeight, ms)
        }
        animator.start()
    }

    fun startSweep(targetX: Float, ms: Long) {
        running = true
        // Cancelling the previous sweep keeps two animators from writing startX at once.
        sweepAnimator?.cancel()
        sweepAnimator = ValueAnimator.ofFloat(startX, targetX)
        sweepAnimator?.duration = ms
        sweepAnimator?.addUpdateListener(ValueUpdateListener(this, 0))
        sweepAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                running = false
            }
        })
        sweepAnimator?.start()
    }

    abstract fun applyProgress(offset: Float)

    open fun onReset() {}

    open fun updateOffset(offset: Int) {
        if (startPosition < 0) {
            startPosition = offset
        }
        // setTranslate replaces the whole matrix; offset 2 with pageWidth 1080 shifts the page by
        // 2160 pixels.
        matrix.setTranslate(pageWidth.toFloat() * offset, 0f)
        // This sets the field, not the parameter; sweep frames pass this value to applyProgress.
        this.offset = pageWidth.toFloat()
        startX = pageHeight * overlapRatio
    }
}
