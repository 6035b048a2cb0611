/*
 * Declares the application-wide dependencies that other code reaches through one object: a
 * context, three preference stores and a database manager.
 */
package app.di3

import android.content.Context
import co.garnobex.aion.di.database.DatabaseManager
import app.prefs.ObjectPrefs
import app.prefs.PrefsHolder
import app.prefs.TypedPrefs

interface AppComponent {
    /**
     * The application context.
     */
    val context: Context
    val prefManager: TypedPrefs
    val showCasePrefManager: PrefsHolder
    val payPrefManager: ObjectPrefs
    val databaseManager: DatabaseManager
}
