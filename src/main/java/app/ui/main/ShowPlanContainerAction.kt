/*
 * Navigation directions to the plan container destination, packing the category id, new-plan flag,
 * optional plan and dialog flag into a Bundle under fixed string keys.
 */
package app.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Plan
import java.io.Serializable

data class ShowPlanContainerAction(
        val planCategoryId : Long,
        val newPlan : Boolean,
        val plan : Plan?,
        val showEmptyEntityDialog : Boolean
) : NavDirections {

    override fun getActionId(): Int = R.id.showPlanContainerFragment

    override fun getArguments(): Bundle {
        return Bundle().apply {
            // The key is planCategory, not the property name, so the receiving screen must read it
            // under that string.
            putLong("planCategory", this@ShowPlanContainerAction.planCategoryId)
            putBoolean("newPlan", this@ShowPlanContainerAction.newPlan)
            // Picks the storage form by checking at runtime which interface Plan implements; a
            // null plan is still stored, and if Plan is neither Parcelable nor Serializable the
            // key is left out.
            if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) putParcelable("plan", this@ShowPlanContainerAction.plan as Parcelable?) else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) putSerializable("plan", this@ShowPlanContainerAction.plan as Serializable?)
            putBoolean("showEmptyEntityDialog", this@ShowPlanContainerAction.showEmptyEntityDialog)
        }
    }

    override fun toString(): String =
            "ShowPlanContainerFragment(planCategory=$planCategoryId, newPlan=$newPlan, plan=$plan, showEmptyEntityDialog=$showEmptyEntityDialog)"
}
