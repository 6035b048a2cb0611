/*
 * Posts the message to the UI thread as a TaskRunnable, passing 0 along.
 */
package app.callback

import co.garnobex.aion.ui.activity.MainActivity

class MainActivityToastAction(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.runOnUiThread(TaskRunnable(activity, message, 0))
    }
}
