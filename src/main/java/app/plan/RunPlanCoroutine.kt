/*
 * Navigates to the timer screen in preview mode for the view model's selected workout index.
 */
package app.plan

import androidx.navigation.fragment.findNavController
import app.workout.ui.ShowTimerDirections as RunPlanAction
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

internal fun runPlanCoroutine(fragment: PlanContainerFragment) {
    val eventBus = fragment.findNavController()
    // A missing plan or target workout id is sent as an empty string through orEmpty.
    eventBus.navigate(
        RunPlanAction(
            fragment.viewModel.selectedWorkoutIndex,
            TimerFragmentMode.MODE_PREVIEW.mode,
            false,
            fragment.viewModel.plan?.targetWorkoutId.orEmpty(),
            null
        )
    )
}
