package app.plan.tabs

import app.ui.overlay.ProgressDialogHandle

/**
 * Sets the view model's ready flag when [ProgressDialogHandle] reports it has finished.
 */
class PlanStateListener(
    private val fragment: PlanTabFragment
) : ProgressDialogHandle.Listener() {

    /**
     * The success flag is ignored; the same call is made whether or not the operation succeeded.
     */
    override fun onFinished(result: ProgressDialogHandle, success: Boolean) {
        fragment.viewModel.getIsReady().k(true);
    }
}
