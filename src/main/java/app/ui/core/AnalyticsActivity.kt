/*
 * Activity base holding a lateinit FirebaseAnalytics instance, assigned before any use.
 */
package app.ui.core

import com.google.firebase.analytics.FirebaseAnalytics

open class AnalyticsActivity : HiltAnalyticsActivity() {
    lateinit var analytics: FirebaseAnalytics
}
