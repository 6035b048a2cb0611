/*
 * Runs a WorkerCallbackRunnable for the fragment, with argument 2, on the activity's UI thread.
 */
package app.ui.maintabs

import app.db.WorkerCallbackRunnable

class UiThreadTask (private val mainTabsFragment: MainTabsFragment): () -> Unit {

    override fun invoke() =
        mainTabsFragment.requireActivity().runOnUiThread(WorkerCallbackRunnable(mainTabsFragment, 2))

}
