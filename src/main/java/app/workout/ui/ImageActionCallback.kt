/*
 * First shown step of the interval tutorial chain. Tapping the highlighted image opens the preview
 * menu anchored to that view, and runShowcase with 1000 then runs ShowMenuAction. That action
 * highlights a row of the power menu with a rectangular prompt whose listener is
 * ExtraActionCallback, then schedules DismissMenuAction2 with 900 to close the menu.
 */
package app.workout.ui

import android.view.View
import android.widget.ImageView
import app.measurement.TutorialPromptFactory
import promptoptions.PromptOptions
import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class ImageActionCallback(private val fragment: WorkoutFragment, private val view: ImageView) : TapTargetView.Listener() {
    override fun onTargetClick(progressDialogHandle: TapTargetView) {
        progressDialogHandle.dismiss(true)
        WorkoutFragment.Companion.showPreviewMenu(fragment, view)
        fragment.showcaseJob = fragment.runShowcase(
            1000,
            ShowMenuAction(fragment)
        )
    }

    internal class ShowMenuAction(private val fragment: WorkoutFragment) : Function0<Unit> {
        override fun invoke() {
            val menu = fragment.powerMenu
            if (menu != null) {
                // getChildAt counts the list's current child views, so index 5 is the sixth; with
                // fewer children it is null and the step is skipped.
                val child: View? = menu.listView.getChildAt(5)
                if (child != null) {
                    val (isShown, prompt) = TutorialPromptFactory.showPrompt(
                        fragment.requireActivity(),
                        fragment.dataRepository.showCasePrefManager,
                        false,
                        child,
                        2131952004,
                        2131952005,
                        listener = ExtraActionCallback(fragment),
                        shapeType = PromptOptions.RECTANGLE
                    )
                    fragment.helper = prompt
                    // Replaces the showcaseJob set by onTargetClick; if the menu is still open
                    // when ExtraActionCallback fires, that callback dismisses it as well.
                    fragment.showcaseJob = fragment.runShowcase(
                        900,
                        DismissMenuAction2(fragment)
                    )
                }
            }
        }
    }
}
