/*
 * Asks the view model for a plan's total laps inside the coroutine, then hands the count to
 * LapCountRunnable on the UI thread.
 */
package app.timer

import kotlinx.coroutines.CoroutineScope

suspend fun handleLaps(
    fragment: TimerDetailsFragment,
    planeId: String,
){
    val totalLaps = fragment.viewModel.evaluateTotalLaps(planeId)
    fragment.requireActivity().runOnUiThread(LapCountRunnable(fragment, totalLaps))
}

internal fun HandleLapsCoroutine(fragment: TimerDetailsFragment, planeId: String): suspend CoroutineScope.() -> Unit =
    { handleLaps(fragment, planeId) }
