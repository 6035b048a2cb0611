/*
 * Tutorial step reached from ImageActionCallback's prompt on a menu row. A tap on the target
 * closes the prompt and the menu, hides the add description, adds an interval whose title comes
 * from a string resource, and then schedules ShowExtraMenuAction. That action highlights iconTwo
 * of the second list row and hands on to SettingActionCallback.
 */
package app.workout.ui

import app.measurement.TutorialPromptFactory
import com.getkeepsafe.taptargetview.TapTargetView
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import app.ui.menu.MenuItemModel

internal class ExtraActionCallback(private val fragment: WorkoutFragment) : TapTargetView.Listener() {
    override fun onTargetClick(progressDialogHandle: TapTargetView) {
        progressDialogHandle.dismiss(true)
        progressDialogHandle.dismiss(true)
        val menu = fragment.powerMenu
        if (menu != null) {
            menu.dismiss()
        }
        // Clears the description before the new interval is added, so the list changes with it
        // closed.
        WorkoutFragment.Companion.hideDescriptionAdd(fragment)
        val addItem = MenuItemModel(fragment.getString(2131951697))
        fragment.addIntervalOfType(addItem, null)
        // The returned job replaces any earlier showcaseJob held by the fragment.
        fragment.showcaseJob = fragment.runShowcase(
            onShown = ShowExtraMenuAction(fragment)
        )
    }

    /**
     * Needs secondRowBinding, which IntervalBinder sets when adapter position 2 is bound; when it
     * is null no prompt is shown and the tutorial chain ends here.
     */
    internal class ShowExtraMenuAction(private val fragment: WorkoutFragment) : Function0<Unit> {
        override fun invoke() {
            val binding = fragment.secondRowBinding
            if (binding != null) {
                val (isShown, prompt) = TutorialPromptFactory.showPrompt(
                    fragment.requireActivity(),
                    fragment.dataRepository.showCasePrefManager,
                    true,
                    binding.iconTwo,
                    2131952055,
                    2131952056,
                    listener = SettingActionCallback(fragment)
                )
                // The prompt is kept in fragment.helper; the isShown flag is not used.
                fragment.helper = prompt
            }
        }
    }
}
