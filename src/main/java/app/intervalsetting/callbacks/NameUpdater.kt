/*
 * Applies a new interval name: writes it into the name field on screen and onto the interval held
 * in the fragment's args.
 */
package app.intervalsetting.callbacks

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

internal class NameUpdater(private val fragment: IntervalSettingFragment) : Function1<String, Unit> {
    override fun invoke(newName: String) {
        fragment.getBinding().txtName.setText(newName)
        fragment.getArgs().interval.name = newName
    }
}
