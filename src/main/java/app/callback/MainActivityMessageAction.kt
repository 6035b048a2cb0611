/*
 * Posts the message to the UI thread as a MessageRunnable, passing 0 along.
 */
package app.callback

import co.garnobex.aion.ui.activity.MainActivity

class MainActivityMessageAction(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.runOnUiThread(MessageRunnable(activity, message, 0))
    }
}
