/*
 * Turns an hours, minutes and seconds choice into one second count, saves it as the interval's
 * duration and shows it formatted.
 */
package app.intervalsetting.callbacks

import app.util.AppUtils
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

internal class DurationUpdater(private val fragment: IntervalSettingFragment) : Function3<Int, Int, Int, Unit> {
    override fun invoke(hours: Int, minutes: Int, seconds: Int) {
        // Example: 1 h, 2 min, 5 s gives 3600 + 120 + 5 = 3725; the sum is computed as Int, then
        // widened to Long.
        val totalSeconds = (hours * 3600 + (minutes * 60 + seconds)).toLong()
        fragment.getArgs().interval.duration = totalSeconds
        fragment.getBinding().txtDuration.setText(AppUtils.formatDuration(totalSeconds, null as String?))
    }
}
