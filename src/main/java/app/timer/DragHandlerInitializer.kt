/*
 * Shows a rectangular tutorial prompt over the timer fragment's divider, using the drag title and
 * body strings, and stores the prompt's result in fragment.helper.
 */
package app.timer

import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.timer.TimerFragment
import app.measurement.TutorialPromptFactory
import promptoptions.PromptOptions

class DragHandlerInitializer(private val fragment: TimerFragment) : () -> Unit {
    override fun invoke() {
        // Only the second element of the returned pair is kept; the first is discarded.
        fragment.helper = TutorialPromptFactory.showPrompt(
            fragment.requireActivity(),
            fragment.dataRepository.showCasePrefManager,
            true,
            view = fragment.binding.divider,
            title = R.string.drag_title,
            description = R.string.drag_body,
            shapeType = PromptOptions.RECTANGLE
        ).second
    }
}
