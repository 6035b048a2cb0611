package app.ui.maintabs

import com.getkeepsafe.taptargetview.TapTargetView as ProgressDialogHandle

class NoOpCallback : ProgressDialogHandle.Listener() {
    /**
     * Dismissal is ignored, whether exitCancelled is true or not.
     */
    override fun onTargetDismissed(
        dialog: ProgressDialogHandle?,
        exitCancelled: Boolean,
    ) {
    }
}
