/*
 * A dialog callback that dismisses the dialog first, then finishes the owning PayActivity.
 */
package app.subscription

import android.app.Dialog
import co.garnobex.aion.ui.pay.PayActivity

class DismissAndFinishAction(val activity: PayActivity) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
