/*
 * Handles a tap on a tutorial target in the workout screen by adding a timed interval and then
 * starting the next tutorial step. On click it closes the prompt and the power menu, hides the
 * description, and adds an interval named by the timed_interval string using the fragment's
 * selectedInterval. It then starts a showcase whose result is kept in showcaseJob, and that
 * showcase points at the first row's options button.
 */
package app.workout.ui

import android.widget.ImageView
import app.databinding.ListScreenBinding2 as ListScreenBinding
import app.measurement.TutorialPromptFactory.showPrompt
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import com.getkeepsafe.taptargetview.TapTargetView
import app.ui.menu.MenuItemModel

class WorkoutStartListener(private val fragment: WorkoutFragment) :
    TapTargetView.Listener() {
    override fun onTargetClick(dialogHandle: TapTargetView?) {
        dialogHandle?.dismiss(true)
        dialogHandle?.dismiss(true)
        fragment.powerMenu?.dismiss()
        fragment.apply {
            with(fragment) {
                fragment.hideDescriptionAdd()
                fragment.addIntervalOfType(
                    MenuItemModel(fragment.getString(R.string.timed_interval)),
                    fragment.selectedInterval
                )
                fragment.showcaseJob = fragment.runShowcase {
                    // options button of the first list item
                    val optionsView = (binding as ListScreenBinding).recyclerView
                        .findViewHolderForAdapterPosition(0)
                        ?.itemView?.findViewById<ImageView>(R.id.show_options)

                    if (optionsView != null) {
                        val (_, tapTarget) = showPrompt(
                            fragment.requireActivity(),
                            dataRepository.showCasePrefManager,
                            false,
                            optionsView,
                            R.string.workout_settings,
                            R.string.workout_settings_add_title_desc,
                            false,
                            0,
                            ImageActionCallback(fragment, optionsView),
                            null,
                            false,
                            0
                        )
                        fragment.helper = tapTarget
                    }
                }
            }
        }
    }
}
