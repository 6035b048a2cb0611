/*
 * Holds the plan and reminder a plan-settings screen is opened with, and reads them back from a
 * navigation Bundle. The setters in this package edit the plan object held here, so both the
 * screen and the args see those changes.
 */
package app.ui.base

import android.os.Bundle
import android.os.Parcelable
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Reminder
import androidx.navigation.NavArgs
import java.io.Serializable

data class PlanSettingFragmentArgs(@JvmField val plan: Plan, @JvmField val reminder: Reminder): NavArgs {
    override fun toString(): String = "PlanSettingFragmentArgs(planArg=$plan, reminderArg=$reminder)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanSettingFragmentArgs {
            // Sets the class loader first, so the Plan and Reminder objects in the bundle can be
            // unpacked.
            bundle.setClassLoader(PlanSettingFragmentArgs::class.java.classLoader)
            val plan: Plan?
            if (bundle.containsKey("planArg")) {
                // Each argument passes three checks in turn: the key is present, the type can be
                // stored in a Bundle, and the value is non-null. Each failure throws its own
                // exception.
                if (Parcelable::class.java.isAssignableFrom(Plan::class.java) || Serializable::class.java.isAssignableFrom(Plan::class.java)) {
                    plan = bundle.get("planArg") as Plan?
                } else throw UnsupportedOperationException(Plan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else throw IllegalArgumentException("Required argument \"planArg\" is missing and does not have an android:defaultValue")
            // Plan is checked in full before reminder. A bundle missing both keys therefore
            // reports planArg.
            if (plan == null) throw IllegalArgumentException("Argument \"planArg\" is marked as non-null but was passed a null value.")
            val reminder: Reminder?
            if (bundle.containsKey("reminderArg")) {
                if (Parcelable::class.java.isAssignableFrom(Reminder::class.java) || Serializable::class.java.isAssignableFrom(Reminder::class.java)) {
                    reminder = bundle.get("reminderArg") as Reminder?
                } else throw UnsupportedOperationException(Reminder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else throw IllegalArgumentException("Required argument \"reminderArg\" is missing and does not have an android:defaultValue")
            // The object is returned only when both values are non-null.
            if (reminder != null) {
                return PlanSettingFragmentArgs(plan, reminder)
            } else throw IllegalArgumentException("Argument \"reminderArg\" is marked as non-null but was passed a null value.")
        }
    }
}
