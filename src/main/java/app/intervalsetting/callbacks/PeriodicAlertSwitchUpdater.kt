/*
 * Syncs the periodic alert switch with the stored interval: it is checked exactly when
 * periodicAlert is non-zero, so 0 reads as off.
 */
package app.intervalsetting.callbacks

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

internal class PeriodicAlertSwitchUpdater(private val fragment: IntervalSettingFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getBinding().swPeriodicAlert.setChecked(fragment.getArgs().interval.periodicAlert != 0L)
    }
}
