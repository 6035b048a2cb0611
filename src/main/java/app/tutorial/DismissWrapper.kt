package app.tutorial

import com.getkeepsafe.taptargetview.TapTargetView

/**
 * The listener a tutorial prompt is attached with: it hands every event to the caller's listener,
 * and without one the prompt keeps TapTargetView's own handling (a tap dismisses it).
 */
class DismissWrapper(private val listener: TapTargetView.Listener?) : TapTargetView.Listener() {
    override fun onTargetClick(view: TapTargetView) {
        if (listener != null) listener.onTargetClick(view) else super.onTargetClick(view)
    }

    override fun onTargetLongClick(view: TapTargetView) {
        if (listener != null) listener.onTargetLongClick(view) else super.onTargetLongClick(view)
    }

    override fun onTargetCancel(view: TapTargetView) {
        if (listener != null) listener.onTargetCancel(view) else super.onTargetCancel(view)
    }

    override fun onOuterCircleClick(view: TapTargetView) {
        if (listener != null) listener.onOuterCircleClick(view) else super.onOuterCircleClick(view)
    }

    /** A prompt torn down with its window (not by the user) leads to no next step. */
    override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
        if (!userInitiated) return
        if (listener != null) listener.onTargetDismissed(view, userInitiated) else super.onTargetDismissed(view, userInitiated)
    }
}
