/*
 * Shows the start/pause tutorial prompt over the start button, only on the first preview page
 * while the parent timer cannot start, and stores the returned helper on the fragment.
 */
package app.timer

import co.garnobex.aion.R
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.ui.fragment.timer.TimerFragment
import app.measurement.TutorialPromptFactory

class ShowStartPauseTutorial(private val fragment: TimerDetailsFragment): () -> Unit {
    override fun invoke() {
        if(fragment.viewModel.lastIntervalIndex != TimerFragmentMode.MODE_PREVIEW.mode || (fragment.parentFragment as TimerFragment).canStartTimer() || fragment.position != 0) return
        val pair = TutorialPromptFactory.showPrompt(
            fragment.requireActivity(),
            fragment.dataRepository.showCasePrefManager,
            cancelable = true,
            view = fragment.binding.txtStartPause,
            title = R.string.tutorial_12,
            description = R.string.next_caps,
            listener = TimerFragmentCallback2(fragment)
        )
        // Only the second element of the returned pair is kept.
        fragment.helper = pair.second
    }
}
