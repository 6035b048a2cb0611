/*
 * Dialog action that just dismisses its dialog; RepeatCountUpdater hands its shared instance to
 * the confirm dialog it builds.
 */
package app.intervalsetting.callbacks

import android.app.Dialog

internal class DismissGotItAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }

    companion object {
        val instance = DismissGotItAction()
    }
}
