package app.ui.maintabs

import androidx.activity.h_2

class RefreshUiAction(
    private val fragmentMainTabsFragment: MainTabsFragment,
) : () -> Unit {
    /**
     * Runs h_2 on the main thread, whatever thread calls invoke.
     */
    override fun invoke() {
        fragmentMainTabsFragment.requireActivity().runOnUiThread(h_2(fragmentMainTabsFragment, 1))
    }
}
