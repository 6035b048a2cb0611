/*
 * Navigation directions to the workout destination, carrying the new-workout flag, an optional
 * workout, plan context, category, exercise and interval arrays and two more flags, all written
 * into a Bundle under fixed keys.
 */
package app.ui.main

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
 * Every parameter has a default, so ShowWorkoutAction() gives newWorkout false, no workout,
 * keyword or lists, category -1 and all flags false.
 */
data class ShowWorkoutAction(
        val newWorkout : Boolean = false,
        val containedWorkout : Workout? = null,
        val containedInPlan : Boolean = false,
        val planKeyword : String? = null,
        val category : Int = - 1,
        val excList : Array<Exercise>? = null,
        val intervalList : Array<Interval>? = null,
        val autoNumbering : Boolean = false,
        val showEmptyEntityDialog : Boolean = false
) : NavDirections {
    override fun getActionId(): Int = R.id.showWorkoutFragment

    override fun getArguments(): Bundle {
        return Bundle().apply {
            putBoolean("newWorkout", this@ShowWorkoutAction.newWorkout)
            // Same runtime check as for plans: Parcelable first, then Serializable, otherwise the
            // key is not written.
            if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) putParcelable("containedWorkout", this@ShowWorkoutAction.containedWorkout as Parcelable?) else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) putSerializable("containedWorkout", this@ShowWorkoutAction.containedWorkout as Serializable?)
            putBoolean("containedInPlan", this@ShowWorkoutAction.containedInPlan)
            putString("planKeyword", this@ShowWorkoutAction.planKeyword)
            putInt("category", this@ShowWorkoutAction.category)
            // These arrays are accepted here only because Exercise and Interval are Parcelable; a
            // null array is stored as null.
            putParcelableArray("excList", this@ShowWorkoutAction.excList)
            putParcelableArray("intervalList", this@ShowWorkoutAction.intervalList)
            putBoolean("autoNumbering", this@ShowWorkoutAction.autoNumbering)
            putBoolean("showEmptyEntityDialog", this@ShowWorkoutAction.showEmptyEntityDialog)
        }
    }

    /**
     * Arrays.toString prints the array contents, or null, where default array formatting would
     * show only a type and identity hash.
     */
    override fun toString(): String =
            "ShowWorkoutFragment(newWorkout=$newWorkout, containedWorkout=$containedWorkout, containedInPlan=$containedInPlan, planKeyword=$planKeyword, category=$category, excList=${Arrays.toString(excList)}, intervalList=${Arrays.toString(intervalList)}, autoNumbering=$autoNumbering, showEmptyEntityDialog=$showEmptyEntityDialog)"

}
