package app.ui.maintabs

import android.view.View
import app.util.AppUtils

suspend fun MainTabsFragment.showAddWorkoutIntro() {
    val addWorkoutView = AppUtils.launchCoroutine(com.bumptech.glide.h_2.c(this), null, FindAddWorkoutViewCoroutine(this, null), 3).await() as View?

    addWorkoutView?.let {
        // A null view skips the intro; setup is queued with post.
        addWorkoutView.post(ViewSetupRunnable(addWorkoutView, this, 0))
    }
}
