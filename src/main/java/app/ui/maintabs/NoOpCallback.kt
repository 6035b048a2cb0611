package app.ui.maintabs

import app.ui.overlay.ProgressDialogHandle

class NoOpCallback : ProgressDialogHandle.Listener() {
    /**
     * Dismissal is ignored, whether exitCancelled is true or not.
     */
    override fun onDismissed(
        dialog: ProgressDialogHandle?,
        exitCancelled: Boolean,
    ) {
    }
}
