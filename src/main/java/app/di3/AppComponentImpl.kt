package app.di3

import android.content.Context
import co.garnobex.aion.di.database.DatabaseManager
import app.prefs.ObjectPrefs
import app.prefs.PrefsHolder
import app.prefs.TypedPrefs

/**
 * Returns the instances passed in. Every getter call gives back the same object and never builds a
 * new one.
 */
class AppComponentImpl(
    private val context: Context?,
    private val prefManager: TypedPrefs,
    private val dbManager: DatabaseManager,
    private val showCasePrefManager: PrefsHolder,
    private val payPrefManager: ObjectPrefs
) : AppComponent {
    /**
     * A null context passed to the constructor is returned unchanged.
     */
    override fun getContext() = context
    override fun getPrefManager() = prefManager
    override fun getShowCasePrefManager() = showCasePrefManager
    override fun getPayPrefManager() = payPrefManager
    override fun getDatabaseManager() = dbManager
}
