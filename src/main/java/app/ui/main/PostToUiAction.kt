/*
 * Receives a possibly null share id and posts a share-message runnable to the UI thread with mode
 * 1.
 */
package app.ui.main

import co.garnobex.aion.ui.fragment.main.MainFragment
import app.db.ShareMessageRunnable

class PostToUiAction(private val fragment: MainFragment) : (String?) -> Unit {

    override fun invoke(shareId: String?) {
        fragment.requireActivity().runOnUiThread(ShareMessageRunnable(fragment, shareId, 1))
    }
}
