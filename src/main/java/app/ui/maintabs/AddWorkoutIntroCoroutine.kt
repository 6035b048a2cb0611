/*
 * Waits for findAddWorkoutView in the fragment's lifecycle scope and, if a view is found, posts a
 * ViewSetupRunnable to run on that view.
 */
package app.ui.maintabs

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.async

suspend fun MainTabsFragment.showAddWorkoutIntro() {
    val addWorkoutView = lifecycleScope.async { findAddWorkoutView() }.await()

    addWorkoutView?.let {
        addWorkoutView.post(ViewSetupRunnable(addWorkoutView, this, 0))
    }
}
