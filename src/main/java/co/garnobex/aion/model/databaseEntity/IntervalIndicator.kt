package co.garnobex.aion.model.databaseEntity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import co.garnobex.aion.model.enums.IntervalColor

/**
 * The round marker of an interval row, filled with the interval's colour gradient. On a dark
 * background (dark = true) it gets a thin white ring so it stays visible.
 */
fun Interval.getIndicatorDrawable(context: Context, dark: Boolean = false): Drawable {
    val indicator = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        IntervalColor.getColorById(color).colorArray
    )
    indicator.shape = GradientDrawable.OVAL
    if (dark) {
        indicator.setStroke((context.resources.displayMetrics.density).toInt().coerceAtLeast(1), Color.WHITE)
    }
    return indicator
}
