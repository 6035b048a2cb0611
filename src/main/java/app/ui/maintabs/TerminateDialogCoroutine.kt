/*
 * Asks for confirmation before calling onConfirm. Both buttons close the dialog, and only the
 * positive one runs onConfirm.
 */
package app.ui.maintabs

import app.dialog.DialogFactory
import co.garnobex.aion.R
import co.garnobex.aion.service.TimerService

internal suspend fun terminateDialogCoroutine(
    fragment: MainTabsFragment,
    onConfirm: () -> Unit
) {
    // Uses the current workout's own name when it has no plan id, otherwise the plan's name from
    // the plan DAO. A missing name is rendered as "null" by the string template.
    val planName = if (TimerService.currentWorkout?.planeId.isNullOrEmpty())
        TimerService.currentWorkout?.name
    else
        fragment.mainViewModel.dataRepository.databaseManager.planDao()
            .getPlanById(TimerService.currentWorkout?.planeId!!)?.name
    DialogFactory.createConfirmDialog(fragment.requireContext(), fragment.getString(R.string.exit),
        message = "This will terminate $planName.",
        positiveText = fragment.getString(R.string.okay),
        negativeText = fragment.getString(R.string.cancel),
          positiveCallback = { d ->
            d.dismiss()
            onConfirm()
        },
        negativeCallback= { d->
            d.dismiss()
        },
        lifecycle = fragment.lifecycle).show()

}
