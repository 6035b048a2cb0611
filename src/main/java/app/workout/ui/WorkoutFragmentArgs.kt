/*
 * Navigation arguments for the workout screen, rebuilt from a Bundle by fromBundle. Each absent
 * key falls back to the same default the constructor uses, and useAutoName copies autoNumbering at
 * construction.
 */
package app.workout.ui

import android.os.Bundle
import android.os.Parcelable
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Workout
import androidx.navigation.NavArgs as FragmentArgs
import java.io.Serializable

data class WorkoutFragmentArgs(
    val newWorkout: Boolean = false,
    val containedWorkout: Workout? = null,
    val containedInPlan: Boolean = false,
    val planKeyword: String? = null,
    val category: Int = -1,
    val excList: Array<Exercise>? = null,
    val intervalList: Array<Interval>? = null,
    val autoNumbering: Boolean = false,
    val showEmptyEntityDialog: Boolean = false,
) : FragmentArgs {
    /**
     * The settings result reads the auto-numbering flag under this name.
     */
    @JvmField
    val useAutoName: Boolean = autoNumbering

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's Workout, Exercise and
            // Interval classes when their values are read.
            bundle.classLoader = WorkoutFragmentArgs::class.java.classLoader
            // getBoolean already gives false for a missing key, so those guards only restate the
            // default. Parcelable arrays are copied element by element because an
            // Array<Parcelable> cannot be cast to a typed array, and an element of the wrong type
            // throws ClassCastException.
            return WorkoutFragmentArgs(
                newWorkout = bundle.containsKey("newWorkout") && bundle.getBoolean("newWorkout"),
                containedWorkout = if (!bundle.containsKey("containedWorkout")) null else {
                    // This reflective check runs only when the key is present, and it throws
                    // UnsupportedOperationException before reading if Workout implements neither
                    // interface.
                    if (!Parcelable::class.java.isAssignableFrom(Workout::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Workout::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            Workout::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // The nullable cast accepts a null stored under the key, while a value of
                    // another type throws ClassCastException.
                    bundle.get("containedWorkout") as Workout?
                },
                containedInPlan = bundle.containsKey("containedInPlan") && bundle.getBoolean("containedInPlan"),
                planKeyword = if (!bundle.containsKey("planKeyword")) null else bundle.getString("planKeyword"),
                category = if (!bundle.containsKey("category")) -1 else bundle.getInt("category"),
                excList = if (!bundle.containsKey("excList")) null else bundle.getParcelableArray("excList")?.let { array ->
                    Array(array.size) { array[it] as Exercise }
                },
                intervalList = (if (!bundle.containsKey("intervalList")) null else bundle.getParcelableArray("intervalList")?.let { array ->
                    Array(array.size) { array[it] as Interval }
                }),
                autoNumbering = bundle.containsKey("autoNumbering") && bundle.getBoolean("autoNumbering"),
                showEmptyEntityDialog = bundle.containsKey("showEmptyEntityDialog") && bundle.getBoolean("showEmptyEntityDialog"),
            )
        }
    }
}
