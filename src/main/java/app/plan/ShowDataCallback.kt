package app.plan

import com.getkeepsafe.taptargetview.TapTargetView as ProgressDialogHandle
import kotlinx.coroutines.runBlocking
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class ShowDataCallback(private val fragment: PlanContainerFragment) : ProgressDialogHandle.Listener() {
    override fun onTargetClick(helper: ProgressDialogHandle) {
        helper.dismiss(true)
        // Runs fabStartClicked through runBlocking before onAction returns.
        runBlocking { fragment.fabStartClicked() }
    }
}
