/*
 * Shows the chosen level name and stores the id of the level with that name in the fragment's
 * argument plan.
 */
package app.ui.base

import co.garnobex.aion.model.enums.PlanLevel
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment
import app.databinding.SettingsBinding

class LevelSetter(f: PlanSettingFragment) : (String) -> Unit {
    val setTheAddressToTheMethodResult = f
    override fun invoke(p1: String) {
        val f = setTheAddressToTheMethodResult
        val binding = f.binding as SettingsBinding
        binding.ratingText.text = p1
        // The label is set before the lookup, so it changes even if the lookup by name fails.
        f.args.plan.level = PlanLevel.getLevelWithName(p1).id
    }
}
