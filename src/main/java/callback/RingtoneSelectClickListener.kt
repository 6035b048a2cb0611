package callback

import android.view.View
import app.intervalsetting.callbacks.PeriodicAlertUpdater
import app.util.AppUtils
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

/**
 * Tap on the periodic alert card of the interval settings: while the periodic alert is on, it
 * asks for a new period and keeps the switch as it is. The kind is the one the screen passes (1).
 */
class RingtoneSelectClickListener(private val fragment: IntervalSettingFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.binding.swPeriodicAlert.isChecked) {
            fragment.showIntervalDialog(
                fragment.binding.txtPeriodicAlertTitle.text.toString(),
                AppUtils.formatDuration(fragment.args.interval.periodicAlert, null),
                onPositiveClick = PeriodicAlertUpdater(fragment)
            )
        }
    }
}
