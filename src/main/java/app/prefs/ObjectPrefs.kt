/*
 * Keeps one BillModel in SharedPreferences as Gson JSON under the key "pt". saveObject serialises
 * and writes it, loadObject parses it back, and hasObject runs the same parse only to test for a
 * result. All writes go through the single editor made in init, so reads and writes share the
 * prefs passed to the constructor.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.subscription.BillModel
import com.google.gson.Gson

class ObjectPrefs(context: Context, var prefs: SharedPreferences) {
    /**
     * Made once in init and reused by clear and saveObject; each write ends with apply, which
     * commits asynchronously.
     */
    var editor: SharedPreferences.Editor
    val key: String = "pt"

    /**
     * Clears every key in this prefs file, not only "pt".
     */
    fun clear() {
        editor.clear()
        editor.apply()
    }

    /**
     * Gives null when nothing is stored, since Gson returns null for null JSON, or when parsing
     * throws; the exception is printed, not rethrown.
     */
    fun loadObject(): BillModel? {
        var loadedObject: BillModel? = null
        try {
            loadedObject = Gson().fromJson<BillModel>(prefs.getString(key, null), BillModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return loadedObject
    }

    /**
     * Parses the stored JSON again instead of checking the key, so malformed JSON counts as
     * absent.
     */
    fun hasObject(): Boolean {
            var isExist: Boolean
            isExist = try {
                val loadedObject: BillModel? =
                    Gson().fromJson<BillModel>(prefs.getString(key, null), BillModel::class.java)
                loadedObject != null
            } catch (e: Exception) {
                false
            }
            return isExist
        }

    fun saveObject(e: BillModel) {
        val json: String = Gson().toJson(e)
        editor.putString(key, json)
        editor.apply()
    }

    init {
        editor = prefs.edit()
    }
}
