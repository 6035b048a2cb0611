package app.plan.tabs

import com.getkeepsafe.taptargetview.TapTargetView

/**
 * Sets the view model's ready flag when [TapTargetView] reports it has finished.
 */
class PlanStateListener(
    private val fragment: PlanTabFragment
) : TapTargetView.Listener() {

    /**
     * The success flag is ignored; the same call is made whether or not the operation succeeded.
     */
    override fun onTargetDismissed(result: TapTargetView, success: Boolean) {
        fragment.viewModel.isReady.value = true;
    }
}
