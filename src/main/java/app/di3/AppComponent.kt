package app.di3

import android.content.Context
import co.garnobex.aion.di.database.DatabaseManager
import app.prefs.ObjectPrefs
import app.prefs.PrefsHolder
import app.prefs.TypedPrefs

interface AppComponent {
    /**
     * May return null, so callers must check before using it.
     */
    fun getContext(): Context?
    fun getPrefManager(): TypedPrefs
    fun getShowCasePrefManager(): PrefsHolder
    fun getPayPrefManager(): ObjectPrefs
    fun getDatabaseManager(): DatabaseManager
}
