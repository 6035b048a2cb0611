/*
 * Shows the chosen short description on the settings screen and writes the same string to the plan
 * held by the fragment's arguments.
 */
package app.ui.base

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment
import app.databinding.SettingsBinding

class ShortDescriptionSetter(f: PlanSettingFragment) : (String) -> Unit {
    val setTheAddressToTheMethodResult = f
    override fun invoke(p1: String) {
        val f = setTheAddressToTheMethodResult
        val binding = f.binding as SettingsBinding
        binding.countText.text = p1
        f.args.plan.shortDescription = p1
    }
}
