package co.garnobex.aion.util

import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Added to the lifecycle of the screen that shows [dialog], so the dialog does not outlive it. The
 * dialog's dismiss listener removes this observer again.
 */
class DialogLifeCycleObserver(private val dialog: Dialog) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        // A stopped screen is no longer visible, so its dialog goes with it.
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (dialog.isShowing) dialog.dismiss()
    }
}
