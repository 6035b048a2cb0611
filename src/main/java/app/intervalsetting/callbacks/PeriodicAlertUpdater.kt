/*
 * Like PeriodicAlertTimeUpdater without the switch: stores hours, minutes and seconds as one
 * second count on periodicAlert and shows it with the sound name.
 */
package app.intervalsetting.callbacks

import app.util.AppUtils
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

internal class PeriodicAlertUpdater(private val fragment: IntervalSettingFragment) : Function3<Int, Int, Int, Unit> {
    override fun invoke(hours: Int, minutes: Int, seconds: Int) {
        // Example: 0 h 5 min 0 s gives 300; the switch stays as it was, even for 0.
        val totalSeconds = (hours * 3600 + (minutes * 60 + seconds)).toLong()
        fragment.getArgs().interval.periodicAlert = totalSeconds

        fragment.getBinding().txtPeriodicAlert.setText(
            AppUtils.formatDuration(
                totalSeconds,
                null as String?
            ) + ", " + fragment.getArgs().interval.periodicAlertSoundName
        )
    }
}
