/*
 * Shows a confirm dialog naming what TimerService is running; OK dismisses it and runs onConfirm,
 * and cancel only dismisses it.
 */
package app.plan

import app.dialog.DialogFactory
import co.garnobex.aion.R
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

internal suspend fun terminateServiceDialogCoroutine(
    fragment: PlanContainerFragment,
    onConfirm: () -> Unit,
) {
    // A workout with no planeId is named by itself; otherwise the name comes from its plan, looked
    // up through the plan DAO.
    val name = if (TimerService.startedWorkout?.planeId.isNullOrEmpty()) {
        TimerService.startedWorkout?.name
    } else {
        val plan = fragment.viewModel.dataRepository.databaseManager.planDao()
            .getPlanById(TimerService.startedWorkout?.planeId!!)
        plan?.name
    }
    // The dialog is tied to the fragment's lifecycle.
    DialogFactory.createConfirmDialog(
        fragment.requireContext(),
        fragment.getString(R.string.terminate_service_title_local),
        message = "This will terminate $name.",
        positiveText = fragment.getString(R.string.okay),
        negativeText = fragment.getString(R.string.cancel),
        positiveCallback = { dialog ->
            dialog.dismiss()
            onConfirm()
        },
        negativeCallback = { dialog ->  dialog.dismiss() },
        lifecycle = fragment.lifecycle
    ).show()
}
