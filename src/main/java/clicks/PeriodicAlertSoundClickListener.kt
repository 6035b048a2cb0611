package clicks

import android.net.Uri
import android.view.View
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

/**
 * Tap on the periodic alert's sound icon: opens the ringtone picker for that alert. The row's tag
 * tells the picker's result which sound it is; the stored sound, if any, is preselected. The kind
 * is the one the screen passes (1).
 */
class PeriodicAlertSoundClickListener(private val fragment: IntervalSettingFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectedTone = fragment.binding.txtPeriodicAlert.tag.toString()
        val soundUri = fragment.args.interval.periodicAlertSoundUri
        fragment.pickRingtone(if (soundUri != null) Uri.parse(soundUri) else null)
    }
}
