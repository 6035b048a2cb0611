/*
 * Runs a WorkerCallbackRunnable for the fragment, with 2, on the UI thread; requireActivity throws
 * once detached.
 */
package app.ui.maintabs

import app.db.WorkerCallbackRunnable

class RefreshUiAction(
    private val fragmentMainTabsFragment: MainTabsFragment,
) : () -> Unit {
    override fun invoke() {
        fragmentMainTabsFragment.requireActivity().runOnUiThread(WorkerCallbackRunnable(fragmentMainTabsFragment, 2))
    }
}
