/*
 * Carries the arguments of the entity options destination: a required entity type and an optional
 * plan or workout, rebuilt from a Bundle by fromBundle.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import java.io.Serializable

data class FragmentEntityOptionsArgs(
    val entityType: Int,
    val planArg: Plan? = null,
    val workoutArg: Workout? = null
) : NavArgs {

    /** The names the Java result callback reads the arguments under. */
    @JvmField val type: Int = entityType
    @JvmField val plan: Plan? = planArg
    @JvmField val workout: Workout? = workoutArg

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentEntityOptionsArgs {
            // Setting the class loader lets the Bundle unmarshal Plan and Workout with the app's
            // own classes.
            bundle.classLoader = FragmentEntityOptionsArgs::class.java.classLoader
            // entityType is the only required key; if it is missing, the method throws before
            // anything else is read.
            if (!bundle.containsKey("entityType")) {
                throw IllegalArgumentException("Required argument \"entityType\" is missing and does not have an android:defaultValue")
            } else {
                val entityType = bundle.getInt("entityType")
                // An absent key gives null. The type checks test the declared classes, so in any
                // given build they either always pass or always throw whenever the key exists.
                val planArg = if (!bundle.containsKey("planArg")) {
                    null
                } else if (Parcelable::class.java.isAssignableFrom(
                        Plan::class.java
                    ) || Serializable::class.java.isAssignableFrom(Plan::class.java)
                ) {
                    // A stored null stays null; a value of any other type fails the cast with a
                    // ClassCastException.
                    bundle.get("planArg") as Plan?
                } else {
                    throw UnsupportedOperationException(Plan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                val workoutArg = if (!bundle.containsKey("workoutArg")) {
                    null
                } else if (Parcelable::class.java.isAssignableFrom(
                        Workout::class.java
                    ) || Serializable::class.java.isAssignableFrom(Workout::class.java)
                ) {
                    bundle.get("workoutArg") as Workout?
                } else {
                    throw UnsupportedOperationException(Workout::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return FragmentEntityOptionsArgs(entityType, planArg, workoutArg)
            }
        }
    }
}
