package app.cache

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics events: an event carries one text value under "name", a screen view the
 * screen's name and the activity class that shows it.
 */
object AnalyticsLogger {

    @JvmStatic
    fun logEvent(analytics: FirebaseAnalytics, event: String, value: String?) {
        val bundle = Bundle()
        bundle.putString("name", value)
        analytics.logEvent(event, bundle)
    }

    @JvmStatic
    fun logEvent(context: Context, event: String, value: String?) =
        logEvent(FirebaseAnalytics.getInstance(context), event, value)

    @JvmStatic
    fun logScreenView(analytics: FirebaseAnalytics, screenClass: String, screenName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /** The same events for callers that write `analytics.logEvent(event, value)`. */
    @JvmName("logEventOn")
    fun FirebaseAnalytics.logEvent(event: String, value: String?) = logEvent(this, event, value)

    @JvmName("logScreenViewOn")
    fun FirebaseAnalytics.logScreenView(screenClass: String, screenName: String) =
        logScreenView(this, screenClass, screenName)
}
