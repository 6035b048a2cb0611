/*
 * Stateless callback that only dismisses the dialog it receives.
 */
package app.ui.maintabs

import android.app.Dialog

object DismissDialogAction:(Dialog) -> Unit{
    override fun invoke(
        p1: Dialog
    ){
        p1.dismiss()
    }
}
