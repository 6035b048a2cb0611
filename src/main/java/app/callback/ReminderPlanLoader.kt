/*
 * Loads the reminder's plan into the activity and shows its name; viewModel, reminder and planeId
 * must be non-null.
 */
package app.callback

import co.garnobex.aion.ui.activity.ReminderActivity

class ReminderPlanLoader(private val activity: ReminderActivity) {
    suspend operator fun invoke() {
        val dataRepository = activity.viewModel!!
        val planeId = activity.reminder!!.planeId!!
        activity.plan = dataRepository.databaseManager.planDao().getPlanById(planeId)
        activity.binding.actionText.text = activity.plan?.name
    }
}
