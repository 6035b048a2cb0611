package app.plan

import android.os.Bundle
import androidx.navigation.NavDirections
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Reminder

/**
 * Directions to the plan's settings with copies of the plan and its reminder, under the argument
 * names PlanSettingFragmentArgs reads (planArg, reminderArg).
 */
data class IntervalImageAction(
    val plan: Plan,
    val reminder: Reminder
) : NavDirections {
    override val actionId: Int
        get() = R.id.showPlanSettingFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("planArg", plan)
            putParcelable("reminderArg", reminder)
        }
}
