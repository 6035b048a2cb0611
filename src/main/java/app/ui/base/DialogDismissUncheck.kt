/*
 * Dialog action that dismisses the dialog and turns off the fragment's sound switch.
 */
package app.ui.base

import android.app.Dialog
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment
import app.databinding.SettingsBinding

class DialogDismissUncheck(f: PlanSettingFragment) : (Dialog) -> Unit {
    val setTheAddressToTheMethodResult = f
    override fun invoke(p1: Dialog) {
        val fragment = setTheAddressToTheMethodResult
        p1.dismiss()
        val binding = fragment.binding
        (binding as SettingsBinding).switchSound.setChecked(false)
    }
}
