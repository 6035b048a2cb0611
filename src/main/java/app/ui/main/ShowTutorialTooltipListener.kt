/*
 * Second step of the tab tooltip chain: when its prompt is dismissed, canceled or not, it shows
 * the plan queue tooltip circled on tab 1, sized from that tab's width.
 * SetFlagOnDialogDismissListener then handles that prompt's dismissal.
 */
package app.ui.main

import app.measurement.TutorialPromptFactory
import com.getkeepsafe.taptargetview.TapTargetView
import promptoptions.PromptOptions
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.main.MainFragment

class ShowTutorialTooltipListener(private val fragment: MainFragment) : TapTargetView.Listener() {
    override fun onTargetDismissed(dialog: TapTargetView?, canceled: Boolean) {
        // Needs a tab at index 1; with fewer tabs the !! throws.
        fragment.binding.tabLayout.getTabAt(1)!!.view.requestLayout()
        val prompt = TutorialPromptFactory.showPrompt(
            fragment.requireActivity(), fragment.dataRepository.showCasePrefManager, true,
            fragment.binding.tabLayout.getTabAt(1)!!.view, R.string.tooltip_plan_queue_title, R.string.tooltip_plan_queue, true,
            TutorialPromptFactory.dpToPx(fragment.requireActivity(), fragment.binding.tabLayout.getTabAt(1)!!.view.width).toInt(), SetFlagOnDialogDismissListener(
                fragment
            ), PromptOptions.CIRCLE
        )
    }
}
