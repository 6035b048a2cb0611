package app.plan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.garnobex.aion.model.databaseEntity.Plan
import java.io.Serializable

/**
 * The plan container's arguments, under the bundle keys the directions write (planCategory,
 * newPlan, plan, showEmptyEntityDialog). planCategory and newPlan are required.
 */
data class PlanFragmentArgs(
    @JvmField val categoryId: Long,
    @JvmField val isNew: Boolean,
    @JvmField val plan: Plan? = null,
    @JvmField val fixPlan: Boolean = false
) : NavArgs {
    /**
     * A new plan gets the next tutorial step once its first workout is ready.
     */
    @JvmField val shouldRefresh: Boolean = isNew

    /**
     * The category's number, which the timer takes as its category.
     */
    val selectedIndex: Long
        get() = categoryId

    /**
     * A plan opened to be fixed shows the fix dialog instead of the workout tutorial.
     */
    val hideTutorial: Boolean
        get() = fixPlan

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanFragmentArgs {
            bundle.classLoader = PlanFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("planCategory")) {
                throw IllegalArgumentException("Required argument \"planCategory\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("newPlan")) {
                throw IllegalArgumentException("Required argument \"newPlan\" is missing and does not have an android:defaultValue")
            }
            val plan = if (!bundle.containsKey("plan")) {
                null
            } else if (Parcelable::class.java.isAssignableFrom(Plan::class.java) ||
                Serializable::class.java.isAssignableFrom(Plan::class.java)
            ) {
                bundle.get("plan") as Plan?
            } else {
                throw UnsupportedOperationException(Plan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return PlanFragmentArgs(
                bundle.getLong("planCategory"),
                bundle.getBoolean("newPlan"),
                plan,
                bundle.getBoolean("showEmptyEntityDialog", false)
            )
        }
    }
}
