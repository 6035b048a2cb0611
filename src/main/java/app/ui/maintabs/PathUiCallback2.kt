/*
 * Passes each received path, with the fragment and 1, to a MessageOrShareRunnable run on the
 * activity's UI thread.
 */
package app.ui.maintabs

import app.ui.main.MessageOrShareRunnable

class PathUiCallback2(
    private val fragmentMainTabsFragment: MainTabsFragment,
) : (String) -> Unit {
    override fun invoke(path: String) {
        fragmentMainTabsFragment.requireActivity().runOnUiThread(MessageOrShareRunnable(fragmentMainTabsFragment, path, 1))
    }
}
