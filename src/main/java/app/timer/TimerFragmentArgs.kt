/*
 * Holds the timer screen's navigation arguments and rebuilds them from a Bundle. category and mode
 * must be present. When their keys are absent, startSpecialWorkout falls back to false, workoutId
 * to an empty string and parentPlanId to null.
 */
package app.timer

import android.os.Bundle
import androidx.navigation.NavArgs

data class TimerFragmentArgs(
    val category: Int,
    val mode: Int,
    val startSpecialWorkout: Boolean = false,
    val workoutId: String = "",
    val parentPlanId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimerFragmentArgs {
            // This is set before any read, so values are unmarshalled with the app's class loader.
            bundle.classLoader = TimerFragmentArgs::class.java.classLoader
            val __startSpecialWorkout: Boolean = if (bundle.containsKey("startSpecialWorkout")) {
                bundle.getBoolean("startSpecialWorkout")
            } else {
                false
            }
            // A workoutId key that is present but holds null throws. A missing key instead yields
            // the empty default.
            val __workoutId: String? = if (bundle.containsKey("workoutId")) {
                bundle.getString("workoutId")?:throw IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // A missing category or mode key throws IllegalArgumentException; getInt is called
            // only after containsKey confirms the key.
            val __category : Int?
            if (bundle.containsKey("category")) {
                __category = bundle.getInt("category")
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }

            val __mode : Int?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getInt("mode")
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }

            return TimerFragmentArgs(
                startSpecialWorkout = __startSpecialWorkout!!,
                workoutId = __workoutId!!,
                mode = __mode!!, category = __category!!,
                parentPlanId = if (bundle.containsKey("parentPlanId")) bundle.getString("parentPlanId",) else null
            )
        }
    }
}
