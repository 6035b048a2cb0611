/*
 * Maps the chosen start alert label to a numeric type and updates the sound icon and the label
 * text to match.
 */
package app.intervalsetting.callbacks

import android.view.View
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

internal class StartAlertTypeUpdater(private val fragment: IntervalSettingFragment) : Function1<String, Unit> {
    override fun invoke(type: String) {
        // Only the exact, case-sensitive text "Sound alert" selects type 1, shows the icon and
        // appends the sound name; any other label gives type 0, removes the icon from the layout
        // and shows the label alone.
        if (type == "Sound alert") {
            fragment.getArgs().interval.startAlertType = 1
            fragment.getBinding().ivStartAlertSound.setVisibility(View.VISIBLE)
            fragment.getBinding().txtStartAlert.setText(type + ", " + fragment.getArgs().interval.startAlertSoundName)
        } else {
            fragment.getArgs().interval.startAlertType = 0
            fragment.getBinding().ivStartAlertSound.setVisibility(View.GONE)
            fragment.getBinding().txtStartAlert.setText(type)
        }
    }
}
