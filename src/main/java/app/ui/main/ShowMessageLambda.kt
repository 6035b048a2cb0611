/*
 * Passes each message to MessageOrShareRunnable and runs it on the fragment's activity UI thread.
 */
package app.ui.main

import co.garnobex.aion.ui.fragment.main.MainFragment

class ShowMessageLambda(private val fragment: MainFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.requireActivity().runOnUiThread(MessageOrShareRunnable(fragment, message, 0))
    }
}
