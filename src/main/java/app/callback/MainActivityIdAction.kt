/*
 * Ends the activity's loading state, then posts an ImportRunnable carrying the result code, intent
 * and id to the UI thread.
 */
package app.callback

import android.content.Intent
import co.garnobex.aion.ui.activity.MainActivity

class MainActivityIdAction(
    private val activity: MainActivity,
    private val intent: Intent
) : (Int, String) -> Unit {
    override fun invoke(code: Int, id: String) {
        activity.setLoading(false)
        activity.runOnUiThread(ImportRunnable(code, activity, intent, id))
    }
}
