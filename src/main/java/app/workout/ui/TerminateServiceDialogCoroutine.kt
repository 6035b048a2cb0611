/*
 * Asks the user to confirm ending the workout that TimerService has started, naming it in the
 * message. Without a plan id the workout's own name is shown. With a plan id, the plan's name is
 * looked up through the plan DAO. Confirming dismisses the dialog and then runs onConfirm, while
 * cancelling only dismisses it.
 */
package app.workout.ui

import app.dialog.DialogFactory
import co.garnobex.aion.R
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

suspend fun showTerminateServiceDialog(fragment: WorkoutFragment, onConfirm: () -> Unit) {
    val plane = TimerService.startedWorkout
    // isNullOrEmpty is also true when startedWorkout itself is null, so that case takes this
    // branch and the name becomes null.
    val spName = if (plane?.planeId.isNullOrEmpty()) {
        TimerService.startedWorkout?.name
    } else {
        fragment.viewModel.dataRepository.databaseManager.planDao().getPlanById(TimerService.startedWorkout?.planeId!!)?.name
    }

    DialogFactory.createConfirmDialog(
        context = fragment.requireContext(),
        title = fragment.getString(R.string.terminate_workout),
        message = "This will terminate $spName.",
        positiveText = fragment.getString(R.string.okay),
        negativeText = fragment.getString(R.string.cancel),
        positiveCallback = { dialog ->
            dialog.dismiss()
            onConfirm()
        },
        negativeCallback = { dialog ->
            dialog.dismiss()
        },
        lifecycle = fragment.lifecycle
    ).show()
}
