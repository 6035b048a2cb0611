package app.timer

import android.app.Activity
import android.view.View
import app.measurement.TutorialPromptFactory
import app.prefs.PrefsHolder
import com.getkeepsafe.taptargetview.TapTargetView
import promptoptions.PromptOption

/*
 * The timer's tutorial steps name TutorialPromptFactory.showPrompt and its arguments in their own
 * words; these forms take those names and hand on to it.
 */

internal fun TutorialPromptFactory.showSingle(
    activity: Activity,
    pref: PrefsHolder,
    cancelable: Boolean,
    target: View,
    title: Int,
    body: Int,
    theme: PromptOption? = null
) = showPrompt(activity, pref, cancelable, target, title, body, shapeType = theme)

internal fun TutorialPromptFactory.showPromptForTutorialV1(
    activity: Activity,
    pref: PrefsHolder,
    cancelable: Boolean,
    view: View,
    text: Int,
    btText: Int,
    callback: TapTargetView.Listener? = null
) = showPrompt(activity, pref, cancelable, view, text, btText, listener = callback)
