/*
 * Wraps a SharedPreferences and opens one editor for it at construction; it adds no read or write
 * methods.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PrefsHolder(context: Context, var prefs: SharedPreferences) {
    var editor: SharedPreferences.Editor

    init {
        editor = prefs.edit()
    }
}
