package app.plan

import app.ui.overlay.ProgressDialogHandle
import app.util.AppUtils
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class ShowDataCallback(private val fragment: PlanContainerFragment) : ProgressDialogHandle.Callback() {
    override fun onAction(helper: ProgressDialogHandle) {
        helper.isCancellable = true
        // Runs fabStartClickedCoroutine through AppUtils.runBlocking before onAction returns.
        AppUtils.runBlocking { fabStartClickedCoroutine(fragment) }
    }
}
