/*
 * Navigation action to the plan container destination; its arguments getter builds a fresh Bundle
 * from the four values on every read.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Plan
import java.io.Serializable

data class ShowPlanContainerArgs(
    val planCategory: Long,
    val newPlan: Boolean,
    val plan: Plan? = null,
    val showEmptyEntityDialog: Boolean = false
) : NavDirections {
    override val actionId: Int
        get() = R.id.showPlanContainerFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("planCategory", this.planCategory)
            result.putBoolean("newPlan", this.newPlan)
            // Plan is stored as Parcelable when it implements that interface, otherwise as
            // Serializable; if it is neither, no plan key is written, and a null plan is stored as
            // a null value.
            if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
                result.putParcelable("plan", this.plan as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
                result.putSerializable("plan", this.plan as Serializable?)
            }

            result.putBoolean("showEmptyEntityDialog", this.showEmptyEntityDialog)
            return result
        }

    /**
     * The text names the destination fragment, not this class.
     */
    override fun toString(): String =
        "ShowPlanContainerFragment(planCategory=$planCategory, newPlan=$newPlan, plan=$plan, showEmptyEntityDialog=$showEmptyEntityDialog)"
}
