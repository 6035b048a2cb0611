/*
 * Waits 200 ms in the calling coroutine, then has ViewUtils set the bottom header's hint text to
 * View.INVISIBLE with a fade, passing 300.
 */
package app.workout.ui

import android.view.View
import app.ui.ViewUtils
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import kotlinx.coroutines.delay

suspend fun fadeInBottomHeader(fragment: WorkoutFragment) {
    delay(200L)
    val tvTitle = fragment.bottomHeaderBinding.hintText
    ViewUtils.setVisibilityWithFade(tvTitle, View.INVISIBLE, 300)
}
