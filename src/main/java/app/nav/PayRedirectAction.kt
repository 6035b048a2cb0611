/*
 * Dialog callback that closes the dialog, then starts PayActivity from the options fragment's
 * activity.
 */
package app.nav

import android.app.Dialog
import android.content.Intent
import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions
import co.garnobex.aion.ui.pay.PayActivity

class PayRedirectAction(private val options: FragmentEntityOptions) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        options.startActivity(Intent(options.activity, PayActivity::class.java))
    }
}
