package app.timer

import app.ui.overlay.ProgressDialogHandle
import co.garnobex.aion.ui.fragment.timer.TimerFragment

class TimerFragmentCallback2(
    private val fragment: TimerDetailsFragment
) : ProgressDialogHandle.Callback() {

    override fun onAction(handle: ProgressDialogHandle) {
        // The dialog becomes dismissible before the permission dialog opens. The cast requires the
        // parent fragment to be a TimerFragment.
        handle.setCancelable(true)
        (fragment.parentFragment as TimerFragment)
            .showPermissionDialog()
    }
}
