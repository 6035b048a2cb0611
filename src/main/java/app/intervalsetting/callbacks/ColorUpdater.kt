/*
 * Applies a picked IntervalColor: stores the color's id on the interval held in the fragment's
 * args, then repaints the background preview from that color.
 */
package app.intervalsetting.callbacks

import android.graphics.drawable.GradientDrawable
import app.ui.ViewUtils
import co.garnobex.aion.model.enums.IntervalColor
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

internal class ColorUpdater(private val fragment: IntervalSettingFragment) : Function1<IntervalColor, Unit> {
    override fun invoke(color: IntervalColor) {
        fragment.getArgs().interval.color = color.id
        // The preview is drawn as a top-to-bottom gradient over the color's colorArray.
        ViewUtils.setGradientImage(fragment.getBinding().imgBackgroundColor, color.colorArray, GradientDrawable.Orientation.TOP_BOTTOM)
    }
}
