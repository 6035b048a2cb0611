/*
 * Invoking it launches showAddWorkoutIntro in the fragment's lifecycleScope, which cancels the
 * coroutine when the lifecycle ends.
 */
package app.ui.maintabs

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchCoroutineAction(
    private val fragmentMainTabsFragment: MainTabsFragment,
) : () -> Unit {
    override fun invoke() {
        fragmentMainTabsFragment.lifecycleScope.launch { fragmentMainTabsFragment.showAddWorkoutIntro() }
    }
}
