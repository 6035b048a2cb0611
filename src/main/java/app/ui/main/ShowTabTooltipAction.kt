/*
 * Shows the first tutorial prompt, a circle on tab 0 with the queue tooltip, sized from that tab's
 * width through dpToPx. Its dismissal is handled by ShowTutorialTooltipListener, which moves the
 * tutorial on to tab 1.
 */
package app.ui.main

import app.measurement.TutorialPromptFactory
import promptoptions.PromptOptions
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.main.MainFragment

class ShowTabTooltipAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        // The tab layout must already have a tab at index 0, or the !! throws.
        fragment.binding.tabLayout.getTabAt(0)!!.view.requestLayout()
        val prompt = TutorialPromptFactory.showPrompt(
            fragment.requireActivity(), fragment.dataRepository.showCasePrefManager,
            true, fragment.binding.tabLayout.getTabAt(0)!!.view, R.string.tooltip_queue_title,
            R.string.tooltip_queue, true, TutorialPromptFactory.dpToPx(
                fragment.requireActivity(), fragment.binding.tabLayout.getTabAt(
                    0
                )!!.view.width).toInt(), ShowTutorialTooltipListener(
                fragment
            ), PromptOptions.CIRCLE
        )

        // Keeps the second element of the pair returned by showPrompt in fragment.helper.
        fragment.helper = prompt.second
    }
}
