/*
 * Tutorial step run when ExtraActionCallback's prompt on iconTwo is dismissed. It schedules
 * ShowSettingMenuAction, which highlights iconFive of the second row and passes
 * ReorderActionCallback on as the next listener.
 */
package app.workout.ui

import app.measurement.TutorialPromptFactory
import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class SettingActionCallback(private val fragment: WorkoutFragment) :
    TapTargetView.Listener() {
    override fun onTargetDismissed(progressDialogHandle: TapTargetView, z: Boolean) {
        fragment.showcaseJob = fragment.runShowcase(
            onShown = ShowSettingMenuAction(fragment)
        )
    }

    internal class ShowSettingMenuAction(private val fragment: WorkoutFragment) : Function0<Unit> {
        override fun invoke() {
            // Relies on the secondRowBinding recorded by IntervalBinder for adapter position 2;
            // when it is null the chain ends without a prompt.
            val binding = fragment.secondRowBinding
            if (binding != null) {
                val (isShown, prompt) = TutorialPromptFactory.showPrompt(
                    fragment.requireActivity(),
                    fragment.dataRepository.showCasePrefManager,
                    true,
                    binding.iconFive,
                    2131952057,
                    2131952058,
                    listener = ReorderActionCallback(fragment)
                )
                fragment.helper = prompt
            }
        }
    }
}
