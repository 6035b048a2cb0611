package app.timer

import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.fragment.timer.TimerFragment

class TimerFragmentCallback2(
    private val fragment: TimerDetailsFragment
) : TapTargetView.Listener() {

    override fun onTargetClick(handle: TapTargetView) {
        // The prompt is dismissed before the permission dialog opens. The cast requires the
        // parent fragment to be a TimerFragment.
        handle.dismiss(true)
        (fragment.parentFragment as TimerFragment)
            .showPermissionDialog()
    }
}
