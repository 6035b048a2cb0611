/*
 * Advances the tutorial when its target is tapped. It closes the prompt and any open power menu,
 * reopens the interval menu on the image view, and schedules a showcase step. When that step is
 * shown, it points a rectangular prompt at the fourth menu row and schedules another step after
 * 900 that closes the menu, so each stage waits on the previous one.
 */
package app.workout.ui

import android.widget.ImageView
import com.getkeepsafe.taptargetview.TapTargetView
import promptoptions.PromptOptions
import app.measurement.TutorialPromptFactory
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

/**
 * Click listener for a tutorial prompt that opens the interval menu and queues the next prompt.
 */
class PowerMenuClickListener(
    private val fragment: WorkoutFragment,
    private val imageView: ImageView
) : TapTargetView.Listener() {

    override fun onTargetClick(handle: TapTargetView) {
        handle.dismiss(true)
        handle.dismiss(true)
        fragment.powerMenu?.dismiss()
        WorkoutFragment.showIntervalMenu(fragment, imageView)
        fragment.showcaseJob =
            fragment.runShowcase(
                onShown = {
                    fragment.powerMenu?.let { menu ->
                        menu.listView.getChildAt(3)?.let {
                            // Only the second value of the returned pair is kept, as the handle
                            // for the current prompt.
                            fragment.tooltipHandle =
                                TutorialPromptFactory.showPrompt(fragment.requireActivity(),
                                    fragment.dataRepository.showCasePrefManager,
                                    false,
                                    it,
                                    R.string.power_menu_default_interval_title,
                                    R.string.power_menu_default_interval_description,
                                    listener = OptionsMenuItemListener(fragment),
                                    shapeType = PromptOptions.RECTANGLE
                                ).second

                            fragment.showcaseJob =
                                fragment.runShowcase(900, CloseMenuAction(fragment))
                        }
                    }
                }

            )
    }
}
