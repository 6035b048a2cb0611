/*
 * Holds the five dependencies passed to its constructor and exposes each unchanged as the matching
 * AppComponent property.
 */
package app.di3

import android.content.Context
import co.garnobex.aion.di.database.DatabaseManager
import app.prefs.ObjectPrefs
import app.prefs.PrefsHolder
import app.prefs.TypedPrefs

/**
 * Constructor parameters run in a different order from the interface properties, so positional
 * callers must follow this list.
 */
class AppComponentImpl(
    override val context: Context,
    override val prefManager: TypedPrefs,
    override val databaseManager: DatabaseManager,
    override val showCasePrefManager: PrefsHolder,
    override val payPrefManager: ObjectPrefs
) : AppComponent
