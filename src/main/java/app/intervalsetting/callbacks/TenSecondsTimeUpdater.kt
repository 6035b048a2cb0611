/*
 * Stores the chosen ten-seconds-remaining time in seconds on the interval, has the fragment update
 * its finish label, and shows the time with its sound name.
 */
package app.intervalsetting.callbacks

import app.util.AppUtils
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

internal class TenSecondsTimeUpdater(private val fragment: IntervalSettingFragment) : Function3<Int, Int, Int, Unit> {
    override fun invoke(hours: Int, minutes: Int, seconds: Int) {
        val totalSeconds = (hours * 3600 + (minutes * 60 + seconds)).toLong()
        fragment.getArgs().interval.tenSecondsRemainedTime = totalSeconds

        // Receives the three raw parts, not the total, and runs only after the interval field has
        // been set.
        fragment.updateFinishLabel(hours, minutes, seconds)

        fragment.getBinding().txtTenSecondsRemained.setText(
            AppUtils.formatDuration(
                totalSeconds,
                null as String?
            ) + ", " + fragment.getArgs().interval.tenSecondsRemainedSoundName
        )
    }
}
