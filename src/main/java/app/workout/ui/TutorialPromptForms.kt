package app.workout.ui

import android.app.Activity
import android.view.View
import app.measurement.TutorialPromptFactory
import app.prefs.PrefsHolder
import com.getkeepsafe.taptargetview.TapTargetView
import promptoptions.PromptOption

/*
 * The tutorial steps of this package name the arguments of TutorialPromptFactory.showPrompt in
 * their own words; these forms take those names and hand on to it. A radius or corner of 0 and a
 * null shape mean the default there.
 */

internal fun TutorialPromptFactory.showPrompt(
    activity: Activity,
    pref: PrefsHolder,
    cancelable: Boolean,
    target: View,
    titleRes: Int,
    bodyRes: Int,
    listener: TapTargetView.Listener? = null,
    palette: PromptOption? = null
) = showPrompt(activity, pref, cancelable, target, titleRes, bodyRes, listener = listener, shapeType = palette)

internal fun TutorialPromptFactory.showPrompt(
    activity: Activity,
    pref: PrefsHolder,
    cancelable: Boolean,
    view: View,
    title: Int,
    description: Int,
    addToQueue: Boolean,
    maskColor: Int,
    callback: TapTargetView.Listener?,
    style: PromptOption? = null
) = showPrompt(activity, pref, cancelable, view, title, description, addToQueue, maskColor, callback, style)

internal fun TutorialPromptFactory.showPrompt(
    activity: Activity,
    prefsHolder: PrefsHolder,
    addDelay: Boolean,
    view: View,
    title: Int,
    message: Int,
    clickNotRequired: Boolean,
    viewRightPadding: Int,
    listener: TapTargetView.Listener?,
    backgroundColor: PromptOption?,
    throwIfFabAvailable: Boolean
) = showPrompt(
    activity, prefsHolder, addDelay, view, title, message, clickNotRequired, viewRightPadding, listener,
    backgroundColor, throwIfFabAvailable, 0
)

internal fun TutorialPromptFactory.showPrompt(
    activity: Activity,
    pref: PrefsHolder,
    cancelable: Boolean,
    view: View,
    title: Int,
    description: Int,
    btnDisabled: Boolean,
    anchor: Int,
    listener: TapTargetView.Listener?,
    isEnabledFun: PromptOption?,
    isDismissAll: Boolean,
    toolAnchor: Int = 0
) = showPrompt(
    activity, pref, cancelable, view, title, description, useViewBounds = btnDisabled, radius = anchor,
    listener = listener, shapeType = isEnabledFun, transparentTarget = isDismissAll, cornerRadius = toolAnchor
)
