/*
 * When the highlighted target is tapped, dismisses the overlay and calls the fragment's suspend
 * fabStartClicked, blocking the callback's thread until it completes.
 */
package app.plan

import com.getkeepsafe.taptargetview.TapTargetView
import kotlinx.coroutines.runBlocking
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class ShowDataCallback(private val fragment: PlanContainerFragment) : TapTargetView.Listener() {
    override fun onTargetClick(helper: TapTargetView) {
        helper.dismiss(true)
        // Runs fabStartClicked through runBlocking before onAction returns.
        runBlocking { fragment.fabStartClicked() }
    }
}
