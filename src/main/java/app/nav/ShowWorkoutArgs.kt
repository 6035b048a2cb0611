/*
 * Navigation action to the workout destination. Every argument has a default, and the arguments
 * getter packs all nine into a new Bundle on each read.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Workout
import java.io.Serializable
import java.util.Arrays

/**
 * Because this is a data class, equals and hashCode compare excList and intervalList by array
 * reference, not by content.
 */
data class ShowWorkoutArgs(
    val newWorkout: Boolean = false,
    val containedWorkout: Workout? = null,
    val containedInPlan: Boolean = false,
    val planKeyword: String? = null,
    val category: Int = -1,
    val excList: Array<Exercise>? = null,
    val intervalList: Array<Interval>? = null,
    val autoNumbering: Boolean = false,
    val showEmptyEntityDialog: Boolean = false
) : NavDirections {

    /**
     * Unlike a getter, this value is read once, when the object is built.
     */
    override val actionId = R.id.showWorkoutFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("newWorkout", newWorkout)
            // Same choice as for plans: Parcelable first, then Serializable; if the workout class
            // is neither, the key is skipped.
            if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
                bundle.putParcelable(
                    "containedWorkout",
                    containedWorkout as Parcelable? as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
                bundle.putSerializable(
                    "containedWorkout",
                    containedWorkout as Serializable? as Serializable?
                )
            }
            bundle.putBoolean("containedInPlan", containedInPlan)
            // A null keyword is stored as a null value, so the key is still present in the Bundle.
            bundle.putString("planKeyword", planKeyword)
            bundle.putInt("category", category)
            // The arrays are passed as they are, which compiles only because Exercise and Interval
            // are Parcelable; a null array is stored as null.
            bundle.putParcelableArray("excList", excList)
            bundle.putParcelableArray("intervalList", intervalList)
            bundle.putBoolean("autoNumbering", autoNumbering)
            bundle.putBoolean("showEmptyEntityDialog", showEmptyEntityDialog)
            return bundle
        }

    /**
     * Arrays.toString prints the contents of each array rather than its identity.
     */
    override fun toString(): String =
        "ShowWorkoutFragment(newWorkout=$newWorkout, containedWorkout=$containedWorkout, containedInPlan=$containedInPlan, planKeyword=$planKeyword, category=$category, excList=${Arrays.toString(excList)}, intervalList=${Arrays.toString(intervalList)}, autoNumbering=$autoNumbering, showEmptyEntityDialog=$showEmptyEntityDialog)"

}
