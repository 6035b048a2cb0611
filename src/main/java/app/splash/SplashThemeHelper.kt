/*
 * Reads the splash screen attributes from the activity's theme and then switches the activity to
 * the theme named by postSplashScreenTheme, if one is set.
 */
package app.splash

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.splashscreen.R

open class SplashThemeHelper(val activity: Activity) {
    open fun applySplashTheme() {
        val typedValue = TypedValue()
        val theme = activity.theme

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)

        // The animated icon drawable is loaded only when that attribute resolves in the theme.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)

        // The same typedValue is reused, so each lookup overwrites the result of the one before.
        applyPostSplashTheme(theme, typedValue)
    }

    fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
        // resolveAttribute can succeed yet leave resourceId at 0 when the value is not a resource
        // reference, so both checks must pass before setTheme runs.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId)
        }
    }
}
