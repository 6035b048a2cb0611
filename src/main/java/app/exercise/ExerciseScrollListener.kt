/*
 * Swaps the list's header text as the exercise list scrolls. Once the first visible row is past
 * position 0, it fades in the alternate subtitle and fades out the header row's primary text; on
 * returning to position 0 it reverses both. fragment.isListLocked records which state is showing,
 * so each swap runs once per crossing rather than on every scroll event. Nothing happens while the
 * fragment is reordering.
 */
package app.exercise

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewUtils
import app.util.AppUtils
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExerciseScrollListener(
    private val fragment: ExerciseFragment
) : RecyclerView.OnScrollListener() {
    private var fadeOutJob: Job? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (fragment.isReordering) {
            return
        }
        // Uses the first visible row, even if only partly shown; any position above 0 means the
        // header row at 0 has left the top.
        val firstCompletelyVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstCompletelyVisibleItemPosition > 0) {
            if (fragment.isListLocked) {
                return
            }
            fragment.binding.subtitleText.text =
                fragment.getString(R.string.exercises_header_alt)
            ViewUtils.setVisibilityWithFade(
                view = fragment.binding.subtitleText,
                visibility = View.VISIBLE,
                duration = 1000L
            )
            // The header text fades out 200 ms after the subtitle starts fading in; the job is
            // kept so a quick scroll back can cancel it.
            fadeOutJob = fragment.lifecycleScope.launch {
                delay(200L)
                fragment.placeholderAdapter?.primaryText?.let {
                    ViewUtils.setVisibilityWithFade(
                        view = it,
                        visibility = View.INVISIBLE,
                        duration = 300L
                    )
                }
            }
            fragment.isListLocked = true
            return
        }
        if (fragment.isListLocked.not()) {
            return
        }
        // Cancelling first stops a pending fade-out from hiding the header text right after it is
        // faded back in below.
        fadeOutJob?.cancel()
        fadeOutJob = null
        ViewUtils.setVisibilityWithFade(
            view = fragment.binding.subtitleText,
            visibility = View.INVISIBLE,
            duration = 1000L
        )
        fragment.placeholderAdapter?.primaryText?.let {
            ViewUtils.setVisibilityWithFade(
                view = it,
                visibility = View.VISIBLE,
                duration = 300L
            )
        }
        fragment.isListLocked = false
    }
}
