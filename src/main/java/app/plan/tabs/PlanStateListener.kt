package app.plan.tabs

import com.getkeepsafe.taptargetview.TapTargetView as ProgressDialogHandle

/**
 * Sets the view model's ready flag when [ProgressDialogHandle] reports it has finished.
 */
class PlanStateListener(
    private val fragment: PlanTabFragment
) : ProgressDialogHandle.Listener() {

    /**
     * The success flag is ignored; the same call is made whether or not the operation succeeded.
     */
    override fun onTargetDismissed(result: ProgressDialogHandle, success: Boolean) {
        fragment.viewModel.isReady.value = true;
    }
}
