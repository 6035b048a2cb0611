package app.ui.base

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment
import app.databinding.SettingsBinding

/**
 * Keeps selectedIndex, the plan volume and the label in sync. For example, 75 becomes "75%". No range
 * check is applied.
 */
class VolumeSetter(f: PlanSettingFragment) : (Int) -> Unit {
    val setTheAddressToTheMethodResult = f
    override fun invoke(p1: Int) {
        val f = setTheAddressToTheMethodResult
        f.selectedIndex = p1
        f.args.plan.volume = p1
        (f.binding as SettingsBinding).cityText.text =
            (java.lang.StringBuilder().append(p1.toString()).append("%")).toString()
    }
}
