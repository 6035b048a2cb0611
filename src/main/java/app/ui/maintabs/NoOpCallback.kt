/*
 * Tap-target listener whose dismissal handler is empty; other callbacks keep base behaviour.
 */
package app.ui.maintabs

import com.getkeepsafe.taptargetview.TapTargetView

class NoOpCallback : TapTargetView.Listener() {
    override fun onTargetDismissed(
        dialog: TapTargetView?,
        exitCancelled: Boolean,
    ) {
    }
}
