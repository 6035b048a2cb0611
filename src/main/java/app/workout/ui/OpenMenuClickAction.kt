/*
 * Moves the tutorial from a highlighted target to the preview menu. A tap dismisses the prompt,
 * opens the menu anchored to the given image view, and starts a showcase job with 1000L. That
 * job's block puts a rectangular prompt, sized to the view bounds, on the menu's first row. It
 * then replaces showcaseJob with a 900L job that runs DismissMenuAction3 on the same menu.
 */
package app.workout.ui

import android.widget.ImageView
import app.measurement.TutorialPromptFactory
import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import com.skydoves.powermenu.PowerMenu
import promptoptions.PromptOptions
import android.view.View

internal class OpenMenuClickAction(private val fragment: WorkoutFragment, private val view: ImageView) : TapTargetView.Listener() {

    override fun onTargetClick(handle: TapTargetView) {
        val f = fragment
        handle.dismiss(true)
        WorkoutFragment.showPreviewMenu(f, view)
        f.showcaseJob = f.runShowcase(1000L, ShowPowerMenuBlock(f))
    }

    private class ShowPowerMenuBlock(private val fragment: WorkoutFragment): (() -> Unit) {
        override fun invoke() {
            val f = fragment
            val menu: PowerMenu? = f.powerMenu
            var childAt: View? = menu?.listView?.getChildAt(0)

            // If the powerMenu field is null or its list has no laid-out first child yet, no
            // prompt is shown and no dismiss job is scheduled, so nothing further starts from
            // here.
            if (menu != null && childAt != null) {
                val result = TutorialPromptFactory.showPrompt(
                    f.requireActivity(), f.dataRepository.showCasePrefManager, false, childAt,
                    R.string.tooltip_even_select_workouts, R.string.tooltip_select_the_type_of_workout,
                    useViewBounds = true, radius = 0, listener = ConfirmDeleteListener(menu, f),
                    shapeType = PromptOptions.RECTANGLE, transparentTarget = false, cornerRadius = 0,
                )
                result.first as Boolean
                f.helper = result.second as TapTargetView?
                f.showcaseJob = f.runShowcase(900L, DismissMenuAction3(menu))
            }
        }

    }
}
