package app.measurement

import android.app.Activity
import android.content.Context
import android.view.View
import app.prefs.PrefsHolder
import com.getkeepsafe.taptargetview.TapTargetView
import promptoptions.PromptOption

/**
 * The tutorial prompt as the callers use it, with default arguments, over
 * [TutorialPromptBuilder.showPrompt]. Returns (true, prompt) when the prompt was shown, and
 * (false, null) when this title was shown before or the view is not visible.
 */
object TutorialPromptFactory {
    /**
     * A radius or corner of 0 and a null shape leave the default: the radius from the view's width,
     * the circle, a corner of 8 dp.
     */
    @JvmStatic
    fun showPrompt(
        activity: Activity,
        pref: PrefsHolder,
        cancelable: Boolean = true,
        view: View,
        title: Int,
        description: Int,
        useViewBounds: Boolean = false,
        radius: Int = 0,
        listener: TapTargetView.Listener? = null,
        shapeType: PromptOption? = null,
        transparentTarget: Boolean = false,
        cornerRadius: Int = 0
    ): Pair<Boolean, TapTargetView?> {
        // The text alignment is always the default.
        var defaults = 0x400
        if (radius == 0) defaults = defaults or 0x80
        if (shapeType == null) defaults = defaults or 0x200
        if (cornerRadius == 0) defaults = defaults or 0x1000
        return showPrompt(
            activity, pref, cancelable, view, title, description, useViewBounds, radius, listener,
            shapeType, transparentTarget, cornerRadius, defaults
        )
    }

    /**
     * Each set bit of defaults replaces the matching parameter with its default value, as
     * [TutorialPromptBuilder.showPrompt] reads them.
     */
    @JvmStatic
    fun showPrompt(
        activity: Activity,
        pref: PrefsHolder,
        cancelable: Boolean,
        view: View,
        title: Int,
        description: Int,
        useViewBounds: Boolean,
        radius: Int,
        listener: TapTargetView.Listener?,
        shapeType: PromptOption?,
        transparentTarget: Boolean,
        cornerRadius: Int,
        defaults: Int
    ): Pair<Boolean, TapTargetView?> = TutorialPromptBuilder.showPrompt(
        activity, pref, cancelable, view, title, description, useViewBounds, radius, listener,
        shapeType, transparentTarget, cornerRadius, defaults
    )

    @JvmStatic
    fun dpToPx(context: Context, value: Int): Float = TutorialPromptBuilder.dpToPx(context, value)
}
