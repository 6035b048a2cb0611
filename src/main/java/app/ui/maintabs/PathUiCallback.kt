/*
 * Hands each received path to ShareMessageRunnable, posted on the hosting activity's UI thread.
 */
package app.ui.maintabs

import app.db.ShareMessageRunnable

class PathUiCallback (val fragment: CategoryFragment) : Function1<String, Unit> {
    override fun invoke(path: String) {
        fragment.requireActivity().runOnUiThread(ShareMessageRunnable(fragment, path, 2))
    }
}
