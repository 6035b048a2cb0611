/*
 * Applies a chosen display name: it shows the name on the settings screen and stores the matching
 * type number in the plan held by the fragment's arguments.
 */
package app.ui.base

import co.garnobex.aion.model.enums.DisplayType
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment
import app.databinding.SettingsBinding

class DisplayTypeSetter(f: PlanSettingFragment) : (String) -> Unit {
    val setTheAddressToTheMethodResult = f
    override fun invoke(p1: String) {
        val f = setTheAddressToTheMethodResult
        val binding = f.binding as SettingsBinding
        binding.subtitleText.text = p1
        val input = p1
        // The lookup is by name. An unknown name yields null, which stores type 0, while the label
        // still shows the unknown text.
        val obj = DisplayType.getDisplayByName(input)
        var typeNumber = 0
        if (obj != null)
            typeNumber = obj.typeNumber
        f.args.plan.displayType = typeNumber
    }
}
