package app.ui.main

import android.os.Bundle
import androidx.navigation.NavDirections
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout

/**
 * Opens the entity options sheet (create or import) for a workout or plan list: the "Add" card's
 * action. The bundle keys are the sheet's argument names.
 */
data class PlanSelectionEvent(
    val entityType: Int,
    val planArg: Plan? = null,
    val workoutArg: Workout? = null
) : NavDirections {
    override val actionId: Int
        get() = R.id.showFragmentEntityOption

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("entityType", entityType)
            result.putParcelable("planArg", planArg)
            result.putParcelable("workoutArg", workoutArg)
            return result
        }
}
