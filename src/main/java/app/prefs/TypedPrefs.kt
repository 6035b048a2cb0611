/*
 * Reads and writes booleans and strings in SharedPreferences, mostly under keys resolved from
 * string resource IDs through context.getString. Each read catches any exception, such as the
 * ClassCastException thrown when a key holds another type, and then returns the caller's default.
 * Writes share the editor created in init and apply asynchronously.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class TypedPrefs(var context: Context, var prefs: SharedPreferences) {
    var editor: SharedPreferences.Editor

    fun getBooleanRes(resId: Int, defaultValue: Boolean): Boolean {
        val key = context.getString(resId)
        var r = defaultValue
        try {
            // On failure r keeps defaultValue, so a mistyped stored value reads as the default.
            r = prefs.getBoolean(key, defaultValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return r
    }

    fun getStringRes(resId: Int, defaultValue: String?): String? {
        val key = context.getString(resId)
        var r = defaultValue
        try {
            r = prefs.getString(key, defaultValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return r
    }

    /**
     * Takes a literal key; putBooleanRes resolves a resource ID and then delegates here.
     */
    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putStringRes(resId: Int, value: String) {
        val key = context.getString(resId)
        editor.putString(key, value)
        editor.apply()
    }

    fun putBooleanRes(resId: Int, value: Boolean) {
        putBoolean(context.getString(resId), value)
    }

    init {
        editor = prefs.edit()
    }
}
