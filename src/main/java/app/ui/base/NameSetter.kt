/*
 * Shows the chosen name on the settings screen and writes the same string to the plan held by the
 * fragment's arguments.
 */
package app.ui.base

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment
import app.databinding.SettingsBinding

class NameSetter(f: PlanSettingFragment) : (String) -> Unit {
    val setTheAddressToTheMethodResult = f
    override fun invoke(p1: String) {
        val f = setTheAddressToTheMethodResult
        val binding = f.binding as SettingsBinding
        binding.ageText.text = p1
        f.args.plan.name = p1
    }
}
