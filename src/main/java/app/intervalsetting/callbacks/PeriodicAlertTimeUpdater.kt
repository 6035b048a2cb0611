/*
 * Saves a chosen periodic alert time in seconds, shows it together with the alert sound's name,
 * and sets the switch to match.
 */
package app.intervalsetting.callbacks

import app.util.AppUtils
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

internal class PeriodicAlertTimeUpdater(private val fragment: IntervalSettingFragment) : Function3<Int, Int, Int, Unit> {
    override fun invoke(hours: Int, minutes: Int, seconds: Int) {
        val totalSeconds = (hours * 3600 + (minutes * 60 + seconds)).toLong()
        fragment.getArgs().interval.periodicAlert = totalSeconds

        fragment.getBinding().txtPeriodicAlert.setText(
            AppUtils.formatDuration(
                totalSeconds,
                null as String?
            ) + ", " + fragment.getArgs().interval.periodicAlertSoundName
        )

        // Example: 0 h 0 min 0 s stores 0 and unchecks the switch; 0 h 1 min 30 s stores 90 and
        // checks it.
        fragment.getBinding().swPeriodicAlert.setChecked(totalSeconds != 0L)
    }
}
